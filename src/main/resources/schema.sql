-- Schema and seed rows of the platform database (H2 in MODE=Oracle). H2 runs this script
-- itself on every connection pool start (INIT=RUNSCRIPT), so each statement can run again.

CREATE TABLE IF NOT EXISTS PrpDcurrency (
  CurrencyCode VARCHAR2(3) NOT NULL PRIMARY KEY,
  CurrencyCName VARCHAR2(30),
  CurrencyEName VARCHAR2(30),
  NewCurrencyCode VARCHAR2(3),
  AccBookCode VARCHAR2(10),
  ValidStatus VARCHAR2(1),
  Flag VARCHAR2(10)
);

CREATE TABLE IF NOT EXISTS PrpDuser (
  UserCode VARCHAR2(10) NOT NULL PRIMARY KEY,
  HrUserID VARCHAR2(20),
  UserName VARCHAR2(30),
  UserEName VARCHAR2(30),
  Password VARCHAR2(60),
  Seal VARCHAR2(10),
  PasswordSetDate DATE,
  PasswordExpireDate DATE,
  PasswdSetDate DATE,
  PasswdExpireDate DATE,
  ComCode VARCHAR2(10),
  MakeCom VARCHAR2(10),
  AccountCode VARCHAR2(10),
  Phone VARCHAR2(20),
  Mobile VARCHAR2(20),
  Address VARCHAR2(120),
  PostCode VARCHAR2(6),
  Email VARCHAR2(60),
  UserFlag VARCHAR2(10),
  PrpDuserFlag2 VARCHAR2(1),
  LoginSystem VARCHAR2(20),
  NewUserCode VARCHAR2(10),
  ValidStatus VARCHAR2(1),
  ArticleCode VARCHAR2(10),
  Flag VARCHAR2(10),
  MaxOverDueCount INTEGER,
  MaxOverDueFee NUMBER(14,2)
);

CREATE TABLE IF NOT EXISTS UtiPlatConfig (
  SystemCode VARCHAR2(20) NOT NULL,
  ParamCode VARCHAR2(30) NOT NULL,
  Remark VARCHAR2(255),
  Flag VARCHAR2(10),
  PRIMARY KEY (SystemCode, ParamCode)
);

CREATE TABLE IF NOT EXISTS UtiOperateRec (
  OperateID VARCHAR2(20) NOT NULL PRIMARY KEY,
  IP VARCHAR2(40),
  RecLevel INTEGER,
  UserCode VARCHAR2(10),
  UserName VARCHAR2(30),
  SystemCode VARCHAR2(20),
  SystemName VARCHAR2(60),
  ModuleName VARCHAR2(60),
  OperateContext VARCHAR2(255),
  OperateTime VARCHAR2(20)
);

CREATE TABLE IF NOT EXISTS IpDictionary (
  IpAddress VARCHAR2(60) NOT NULL PRIMARY KEY,
  NetFlag VARCHAR2(10)
);

CREATE TABLE IF NOT EXISTS IpEnvironment (
  EnvironmentTypeCode VARCHAR2(10) NOT NULL PRIMARY KEY,
  EnvironmentTypeName VARCHAR2(60),
  IsMoreNetType VARCHAR2(1),
  DefaultNetType VARCHAR2(10),
  CreatorCode VARCHAR2(10),
  CreateTime DATE,
  UpdaterCode VARCHAR2(10),
  UpdateTime DATE,
  ValidStatus VARCHAR2(1)
);

CREATE TABLE IF NOT EXISTS IpServiceConfig (
  ServerType VARCHAR2(30) NOT NULL,
  EnvironmentTypeCode VARCHAR2(10) NOT NULL,
  NetFlag VARCHAR2(10) NOT NULL,
  ProteclType VARCHAR2(10),
  ServerIp VARCHAR2(60),
  ServerPort INTEGER,
  ApplicationName VARCHAR2(60),
  Methods VARCHAR2(60),
  AreaCode VARCHAR2(10),
  AppUserName VARCHAR2(30),
  AppPassword VARCHAR2(30),
  CreatorCode VARCHAR2(10),
  CreateTime DATE,
  UpdaterCode VARCHAR2(10),
  UpdateTime DATE,
  ValidStatus VARCHAR2(1),
  PRIMARY KEY (ServerType, EnvironmentTypeCode, NetFlag)
);

-- share A: tables PrpD[A-Z]* and PrpDa*, as their DB classes read and write them
CREATE ALIAS IF NOT EXISTS EMPTY_CLOB AS 'String emptyClob() { return ""; }';
CREATE SEQUENCE IF NOT EXISTS seq_prpdagreement;
CREATE SEQUENCE IF NOT EXISTS Seq_PrpDagentinterfaceLog;

CREATE TABLE IF NOT EXISTS PrpDAccPeriod (
  AccPeriod VARCHAR2(255),
  AccYear VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  StateFlag VARCHAR2(255),
  PRIMARY KEY (AccPeriod)
);

CREATE TABLE IF NOT EXISTS PrpDAssessor (
  Code VARCHAR2(255),
  UpperCode VARCHAR2(255),
  Name VARCHAR2(255),
  TelNo VARCHAR2(255),
  Mobilephone VARCHAR2(255),
  Fax VARCHAR2(255),
  Email VARCHAR2(255),
  Address VARCHAR2(1000),
  PostCode VARCHAR2(255),
  Type VARCHAR2(255),
  Attribute VARCHAR2(255),
  Servicespecial VARCHAR2(1000),
  Certificate VARCHAR2(255),
  Accountnumber VARCHAR2(255),
  BankAccount VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  StartDate DATE,
  HeadquartersAddress VARCHAR2(1000),
  Contact VARCHAR2(255),
  AccountName VARCHAR2(255),
  Remark VARCHAR2(1000),
  AgencyDescribed VARCHAR2(1000),
  PRIMARY KEY (Code)
);

CREATE TABLE IF NOT EXISTS PrpDAssessorRelation (
  BusinessTypeCode VARCHAR2(255),
  BusinessTypeName VARCHAR2(255),
  AreaCode VARCHAR2(255),
  AreaName VARCHAR2(255),
  Code VARCHAR2(255),
  PRIMARY KEY (BusinessTypeCode, AreaCode, Code)
);

CREATE TABLE IF NOT EXISTS PrpDAssessorValuation (
  Code VARCHAR2(255),
  "YEAR" VARCHAR2(255),
  CheckRate NUMBER(20,6),
  StartReportRate NUMBER(20,6),
  EndReportRate NUMBER(20,6),
  PreLossAlgebraRate NUMBER(20,6),
  PreLossAbsoluteRate NUMBER(20,6),
  DutyErrorRate NUMBER(20,6),
  Score NUMBER(20,6),
  PRIMARY KEY (Code, "YEAR")
);

CREATE TABLE IF NOT EXISTS PrpDCatastrophe (
  CatastropheCode VARCHAR2(255),
  CatastropheName VARCHAR2(255),
  UpperCode VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  ValidArea VARCHAR2(255),
  PRIMARY KEY (CatastropheCode)
);

CREATE TABLE IF NOT EXISTS PrpDClaimAvg (
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  CaseAveragePaid NUMBER(20,6),
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  PRIMARY KEY (ComCode, RiskCode, KindCode)
);

CREATE TABLE IF NOT EXISTS PrpDComputerIDBundledUserCode (
  ComputerID VARCHAR2(255),
  UserCode VARCHAR2(255),
  CreateDate DATE,
  ValidDate DATE,
  InValidDate DATE,
  AuditUserCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (ComputerID, UserCode)
);

CREATE TABLE IF NOT EXISTS PrpDComputerIDRegister (
  SerialID VARCHAR2(255),
  ComputerID VARCHAR2(255),
  UserCode VARCHAR2(255),
  Email VARCHAR2(255),
  CreateDate DATE,
  ValidDate DATE,
  InValidDate DATE,
  AuditUserCode VARCHAR2(255),
  RegRemark VARCHAR2(1000),
  AuditOpinion VARCHAR2(1000),
  CheckFlag VARCHAR2(255),
  PRIMARY KEY (SerialID)
);

CREATE TABLE IF NOT EXISTS PrpDEmergAssistor (
  FacilitatorCode VARCHAR2(255),
  FacilitatorCname VARCHAR2(255),
  FacilitatorEname VARCHAR2(255),
  InternalTel VARCHAR2(255),
  AbroadTel VARCHAR2(255),
  ContractEnd DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  PRIMARY KEY (FacilitatorCode)
);

CREATE TABLE IF NOT EXISTS PrpDFactory (
  FactoryCode VARCHAR2(255),
  FactoryType VARCHAR2(255),
  FactoryName VARCHAR2(255),
  ComCode VARCHAR2(255),
  ShortName VARCHAR2(255),
  RankCode VARCHAR2(255),
  Address VARCHAR2(1000),
  TelNo VARCHAR2(255),
  LinkName VARCHAR2(255),
  DiscountRate NUMBER(20,6),
  InvoiceName VARCHAR2(255),
  InputTime DATE,
  UpdateTime DATE,
  UpdaterCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (FactoryCode)
);

CREATE TABLE IF NOT EXISTS PrpDLiabilityDesc (
  LiabDescCode VARCHAR2(255),
  LiabDescCName VARCHAR2(255),
  LiabDescEName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(1000),
  Flag VARCHAR2(255),
  PRIMARY KEY (LiabDescCode)
);

CREATE TABLE IF NOT EXISTS PrpDLiabilityLossRelate (
  LiabDescCode VARCHAR2(255),
  LossType VARCHAR2(255),
  LossCode VARCHAR2(255),
  LossDesc VARCHAR2(1000),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(1000),
  Flag VARCHAR2(255),
  PRIMARY KEY (LiabDescCode, LossType, LossCode)
);

CREATE TABLE IF NOT EXISTS PrpDMedical (
  ComCode VARCHAR2(255),
  Domicile VARCHAR2(255),
  LiabDetailCode VARCHAR2(255),
  StandardAmount NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (ComCode, Domicile, LiabDetailCode)
);

CREATE TABLE IF NOT EXISTS PrpDOverPay (
  OverPayCode VARCHAR2(255),
  OverPayName VARCHAR2(255),
  UpperCode VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  ValidArea VARCHAR2(255),
  PRIMARY KEY (OverPayCode)
);

CREATE TABLE IF NOT EXISTS PrpDPortIdentifier (
  PortCode VARCHAR2(255),
  IdentifierCode VARCHAR2(255),
  OperateCode VARCHAR2(255),
  OperateDate DATE,
  FirstFlag VARCHAR2(255),
  PRIMARY KEY (PortCode, IdentifierCode)
);

CREATE TABLE IF NOT EXISTS PrpDProductClass (
  ClassTypeCode VARCHAR2(255),
  ProductClassCode VARCHAR2(255),
  ProductClassCName VARCHAR2(255),
  ProductClassEName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(1000),
  Flag VARCHAR2(255),
  PRIMARY KEY (ClassTypeCode, ProductClassCode)
);

CREATE TABLE IF NOT EXISTS PrpDProductClassLevel (
  UpperClassTypeCode VARCHAR2(255),
  UpperProductClassCode VARCHAR2(255),
  ClassTypeCode VARCHAR2(255),
  ProductClassCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(1000),
  Flag VARCHAR2(255),
  PRIMARY KEY (UpperClassTypeCode, UpperProductClassCode, ClassTypeCode, ProductClassCode)
);

CREATE TABLE IF NOT EXISTS PrpDProductClassType (
  ClassTypeCode VARCHAR2(255),
  ClassTypeCname VARCHAR2(255),
  ClassTypeEname VARCHAR2(255),
  Note VARCHAR2(1000),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(1000),
  Flag VARCHAR2(255),
  PRIMARY KEY (ClassTypeCode)
);

CREATE TABLE IF NOT EXISTS PrpDReleaseNotes (
  Version VARCHAR2(255),
  SysCode VARCHAR2(255),
  ReleaseDate DATE,
  NoteType VARCHAR2(255),
  EndUpdateData DATE,
  UpdateUserCode VARCHAR2(255),
  Content CLOB,
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (Version, SysCode, ReleaseDate)
);

CREATE TABLE IF NOT EXISTS PrpDSectorUser (
  AgentComCode VARCHAR2(255),
  SectorCode VARCHAR2(255),
  UserCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (AgentComCode, SectorCode, UserCode)
);

CREATE TABLE IF NOT EXISTS PrpDaccItem (
  AccItemCode VARCHAR2(255),
  PositiveCName VARCHAR2(255),
  PositiveEName VARCHAR2(255),
  ItemPlace VARCHAR2(255),
  NegativeCName VARCHAR2(255),
  NegativeEName VARCHAR2(255),
  AccYear VARCHAR2(255),
  NewAccItemCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperatedTime VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (AccItemCode, AccYear)
);

CREATE TABLE IF NOT EXISTS PrpDaccount (
  ReinsCode VARCHAR2(255),
  SerialNo INTEGER,
  AccountName VARCHAR2(255),
  Addr VARCHAR2(255),
  Bank VARCHAR2(255),
  Currency VARCHAR2(255),
  Accounts VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ReinsCode, SerialNo)
);

CREATE TABLE IF NOT EXISTS PrpDagent (
  AgentCode VARCHAR2(255),
  AgentName VARCHAR2(255),
  AddressName VARCHAR2(1000),
  PostCode VARCHAR2(255),
  AgentType VARCHAR2(255),
  PermitNo VARCHAR2(255),
  LinkerName VARCHAR2(255),
  BargainDate DATE,
  PhoneNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  ComCode VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  UpperAgentCode VARCHAR2(255),
  NewAgentCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  Flag VARCHAR2(255),
  AgentEName VARCHAR2(255),
  PermitFlag VARCHAR2(255),
  PrincipalName VARCHAR2(255),
  Email VARCHAR2(255),
  NetAddress VARCHAR2(255),
  Bank VARCHAR2(255),
  Account VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  AgentShortName VARCHAR2(255),
  CreaterCode VARCHAR2(255),
  CreateTime VARCHAR2(255),
  UpdaterCode VARCHAR2(255),
  UpdateDate VARCHAR2(255),
  PermitCreateDate DATE,
  PermitEndDate DATE,
  SignedDate DATE,
  AgentLicenseNo VARCHAR2(255),
  IdentifyNo VARCHAR2(255),
  IdentifyType VARCHAR2(255),
  PRIMARY KEY (AgentCode)
);

CREATE TABLE IF NOT EXISTS PrpDagentCom (
  CentreCode VARCHAR2(255),
  CentreName VARCHAR2(255),
  UnitCode VARCHAR2(255),
  UnitName VARCHAR2(255),
  PRIMARY KEY (CentreCode, UnitCode)
);

CREATE TABLE IF NOT EXISTS PrpDagentHandler (
  AgentHandlerCode VARCHAR2(255),
  AgentHandlerName VARCHAR2(255),
  AgentCode VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  LocalFlag VARCHAR2(255),
  AgentName VARCHAR2(255),
  AddressName VARCHAR2(255),
  PermitNo VARCHAR2(255),
  PRIMARY KEY (AgentHandlerCode)
);

CREATE TABLE IF NOT EXISTS PrpDagentRate (
  AgentCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  MaxCommission NUMBER(20,6),
  MaxValue1 NUMBER(20,6),
  MaxValue2 NUMBER(20,6),
  Amount1 NUMBER(20,6),
  Discount1 NUMBER(20,6),
  Amount2 NUMBER(20,6),
  Discount2 NUMBER(20,6),
  Amount3 NUMBER(20,6),
  Discount3 NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  Flag VARCHAR2(255),
  PRIMARY KEY (AgentCode, RiskCode, ValidDate)
);

CREATE TABLE IF NOT EXISTS PrpDagentRelateType (
  AgentCode VARCHAR2(255),
  AgentName VARCHAR2(255),
  AgentType VARCHAR2(255),
  AgentTypeName VARCHAR2(255),
  PRIMARY KEY (AgentCode, AgentType)
);

CREATE TABLE IF NOT EXISTS PrpDagentSharePer (
  AgreementNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  AgentCode VARCHAR2(255),
  AgentName VARCHAR2(255),
  FactoragePer NUMBER(20,6),
  PRIMARY KEY (AgreementNo, RiskCode, AgentCode)
);

CREATE TABLE IF NOT EXISTS PrpDagentText (
  AgentCode VARCHAR2(255),
  SerialNo INTEGER,
  LineNo BIGINT,
  Context VARCHAR2(4000),
  ValidDate DATE,
  Flag VARCHAR2(255),
  PRIMARY KEY (AgentCode, SerialNo, LineNo)
);

CREATE TABLE IF NOT EXISTS PrpDagentTypeView (
  AgentCode VARCHAR2(255),
  AgentName VARCHAR2(255),
  AddressName VARCHAR2(1000),
  PostCode VARCHAR2(255),
  AgentType VARCHAR2(255),
  PermitNo VARCHAR2(255),
  LinkerName VARCHAR2(255),
  BargainDate DATE,
  PhoneNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  ComCode VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  UpperAgentCode VARCHAR2(255),
  NewAgentCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  Flag VARCHAR2(255),
  AgentEName VARCHAR2(255),
  PermitFlag VARCHAR2(255),
  PrincipalName VARCHAR2(255),
  Email VARCHAR2(255),
  NetAddress VARCHAR2(255),
  Bank VARCHAR2(255),
  Account VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  AgentShortName VARCHAR2(255),
  AgentTypeName VARCHAR2(255),
  CreaterCode VARCHAR2(255),
  CreateTime VARCHAR2(255),
  UpdaterCode VARCHAR2(255),
  UpdateDate VARCHAR2(255),
  OldAgentCode VARCHAR2(255),
  PRIMARY KEY (AgentCode)
);

CREATE TABLE IF NOT EXISTS PrpDagentidv (
  AgentIdvCode VARCHAR2(255),
  AgentIdvName VARCHAR2(255),
  FactoryType VARCHAR2(255),
  AgreementNo VARCHAR2(255),
  Maxoverduecount INTEGER,
  Maxoverduefee NUMBER(20,6),
  Planfee NUMBER(20,6),
  CreaterCode VARCHAR2(255),
  CreaterComCode VARCHAR2(255),
  CreaterTime VARCHAR2(255),
  UpdateCode VARCHAR2(255),
  UpdateComCode VARCHAR2(255),
  UpdateTime VARCHAR2(255),
  BlackState VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(1000),
  Flag VARCHAR2(255),
  PRIMARY KEY (AgentIdvCode)
);

CREATE TABLE IF NOT EXISTS PrpDagentinterfaceLog (
  Id VARCHAR2(255),
  Agentcode VARCHAR2(255),
  AgentName VARCHAR2(255),
  Companycode VARCHAR2(255),
  Addressname VARCHAR2(1000),
  Postcode VARCHAR2(255),
  Phonenumber VARCHAR2(255),
  Contact VARCHAR2(255),
  EnblankFlag VARCHAR2(255),
  AgentBatch VARCHAR2(4000),
  WbakFlag VARCHAR2(255),
  Inputdate DATE,
  Outdate DATE,
  PRIMARY KEY (Id)
);

CREATE TABLE IF NOT EXISTS PrpDagreeDetail (
  AgentCode VARCHAR2(255),
  AgreementNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  TopCommission NUMBER(20,6),
  ClassCode VARCHAR2(255),
  Remark VARCHAR2(1000),
  TopValue1 NUMBER(20,6),
  TopValue2 NUMBER(20,6),
  Amount1 NUMBER(20,6),
  Discount1 NUMBER(20,6),
  Amount2 NUMBER(20,6),
  Discount2 NUMBER(20,6),
  Amount3 NUMBER(20,6),
  Discount3 NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (AgreementNo, RiskCode)
);

CREATE TABLE IF NOT EXISTS PrpDagreeDetailLog (
  AgentCode VARCHAR2(255),
  AgreementNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  TopCommission NUMBER(20,6),
  ClassCode VARCHAR2(255),
  Remark VARCHAR2(1000),
  Topvalue1 NUMBER(20,6),
  Topvalue2 NUMBER(20,6),
  Amount1 NUMBER(20,6),
  Discount1 NUMBER(20,6),
  Amount2 NUMBER(20,6),
  Discount2 NUMBER(20,6),
  Amount3 NUMBER(20,6),
  Discount3 NUMBER(20,6),
  Validstatus VARCHAR2(255),
  Flag VARCHAR2(255),
  InputCode VARCHAR2(255),
  InputDate DATE,
  PRIMARY KEY (AgentCode, RiskCode, InputDate)
);

CREATE TABLE IF NOT EXISTS PrpDagreeText (
  AgreementNo VARCHAR2(255),
  LineNo INTEGER,
  Context VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (AgreementNo, LineNo)
);

CREATE TABLE IF NOT EXISTS PrpDagreement (
  AgreementNo VARCHAR2(255),
  ContractNo VARCHAR2(255),
  SignDate DATE,
  StartDate DATE,
  EndDate DATE,
  SettelCycle INTEGER,
  SettelDay INTEGER,
  ValidStatus VARCHAR2(255),
  ComCode VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  OverDueDayCount INTEGER,
  OverDueDayCountSet INTEGER,
  CreaterCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateDate DATE,
  MainAgentCode VARCHAR2(255),
  PRIMARY KEY (AgreementNo)
);

CREATE TABLE IF NOT EXISTS PrpDagreementDet (
  AgreementNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  StdFactorage NUMBER(20,6),
  SpeFactorageRule VARCHAR2(1000),
  PRIMARY KEY (AgreementNo, RiskCode)
);

CREATE TABLE IF NOT EXISTS PrpDagreementHdl (
  AgreementNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  HandlerName VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  PerforPercentage NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(1000),
  PRIMARY KEY (AgreementNo, RiskCode, HandlerCode)
);

CREATE TABLE IF NOT EXISTS PrpDareaGroup (
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  AreaGroup VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, ComCode)
);

CREATE TABLE IF NOT EXISTS PrpDartItem (
  AccYear VARCHAR2(255),
  OptType VARCHAR2(255),
  AccType VARCHAR2(255),
  TreatyType VARCHAR2(255),
  AccItemCode VARCHAR2(255),
  AccItemName VARCHAR2(255),
  ItemCode VARCHAR2(255),
  ItemName VARCHAR2(255),
  ItemFlag VARCHAR2(255),
  VoucherType VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperateDate DATE,
  ArticleFlag VARCHAR2(255),
  PRIMARY KEY (AccYear, OptType, AccType, TreatyType, AccItemCode, VoucherType, ArticleFlag)
);

CREATE TABLE IF NOT EXISTS PrpDarticle (
  AccYear VARCHAR2(255),
  OptType VARCHAR2(255),
  AccType VARCHAR2(255),
  ItemCode VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperatedTime VARCHAR2(255),
  PRIMARY KEY (AccYear, OptType, AccType, ItemCode, ArticleCode)
);

-- share B: tables PrpDb* to PrpDh* and Prpdcarbrand

CREATE TABLE IF NOT EXISTS PrpDbusinessLine (
  BusinessLineCode VARCHAR2(255),
  BusinessLineName VARCHAR2(255),
  BusinessLineEName VARCHAR2(255),
  AccCode VARCHAR2(255),
  NewBusinessLineCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  ClassCode VARCHAR2(255),
  PRIMARY KEY (BusinessLineCode)
);

CREATE TABLE IF NOT EXISTS PrpDcarBandGroup (
  ComCode VARCHAR2(255),
  CarBandGroupCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  UpperRate NUMBER(20,6),
  LowerRate NUMBER(20,6),
  StartDate DATE,
  EndDate DATE,
  OperateCode VARCHAR2(255),
  OperateDate DATE,
  Validstatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, CarBandGroupCode, RiskCode, KindCode)
);

CREATE TABLE IF NOT EXISTS PrpDcarFamily (
  FamilyID VARCHAR2(255),
  FamilyName VARCHAR2(255),
  TradeMarkID VARCHAR2(255),
  TradeMarkName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (FamilyID)
);

CREATE TABLE IF NOT EXISTS PrpDcarGroup (
  GroupCode VARCHAR2(255),
  GroupName VARCHAR2(255),
  GroupType VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GroupCode)
);

CREATE TABLE IF NOT EXISTS PrpDcarGroupCoeff (
  GroupCode VARCHAR2(255),
  CarKind VARCHAR2(255),
  KindCode VARCHAR2(255),
  TableNo INTEGER,
  LineNo INTEGER,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GroupCode, KindCode, TableNo)
);

CREATE TABLE IF NOT EXISTS PrpDcarGroupRelate (
  GroupCode VARCHAR2(255),
  FamilyID VARCHAR2(255),
  FamilyName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GroupCode, FamilyID)
);

CREATE TABLE IF NOT EXISTS PrpDcarModel (
  ModelCode VARCHAR2(255),
  ShorthandCode VARCHAR2(255),
  ModelName VARCHAR2(255),
  CarModelSpellAb VARCHAR2(255),
  CarModelId VARCHAR2(255),
  AliasSpellAb VARCHAR2(255),
  AliasModelId VARCHAR2(255),
  AliasCode VARCHAR2(255),
  AliasName VARCHAR2(255),
  TheftClass VARCHAR2(255),
  DamagedClass VARCHAR2(255),
  CarBrand VARCHAR2(255),
  CarSeriesName VARCHAR2(255),
  CarKind VARCHAR2(255),
  CarStyle VARCHAR2(255),
  AbsFlag VARCHAR2(255),
  TheftProof VARCHAR2(255),
  AirbagCount INTEGER,
  ExHaustScale NUMBER(20,6),
  TonCount NUMBER(20,6),
  SeatMin BIGINT,
  SeatMax BIGINT,
  SeatCount BIGINT,
  PurchasePrice NUMBER(20,6),
  TransmissionType VARCHAR2(255),
  ProductStatus VARCHAR2(255),
  Factory VARCHAR2(255),
  CarYear VARCHAR2(255),
  RiskScope VARCHAR2(255),
  Coefficient1 VARCHAR2(255),
  Coefficient2 VARCHAR2(255),
  CountryCode VARCHAR2(255),
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  RiskType VARCHAR2(255),
  DbRiskType VARCHAR2(255),
  StandardEquipment VARCHAR2(255),
  OptionalEquipment VARCHAR2(255),
  Flag VARCHAR2(255),
  Brand_Id VARCHAR2(255),
  Series_Id VARCHAR2(255),
  PRIMARY KEY (ModelCode)
);

CREATE TABLE IF NOT EXISTS PrpDcarModelAlias (
  AliasCode VARCHAR2(255),
  ModelCode VARCHAR2(255),
  AliasName VARCHAR2(255),
  PRIMARY KEY (AliasCode)
);

CREATE TABLE IF NOT EXISTS PrpDcarModelGroup (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RateTypeValue VARCHAR2(255),
  CarTypeGroupNo VARCHAR2(255),
  CarTypeGroupName VARCHAR2(255),
  ModelCode VARCHAR2(255),
  BrandName VARCHAR2(255),
  Flag VARCHAR2(255),
  ValidDate DATE,
  RatePeriod BIGINT,
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (RiskCode, KindCode, RateTypeValue, CarTypeGroupNo, ModelCode, RatePeriod)
);

CREATE TABLE IF NOT EXISTS PrpDcarModelMid (
  ModelCode VARCHAR2(255),
  ShortHandCode VARCHAR2(255),
  CarKind VARCHAR2(255),
  CarStyle VARCHAR2(255),
  ModelName VARCHAR2(255),
  CarSeriesName VARCHAR2(255),
  SeatCount BIGINT,
  TonCount NUMBER(20,6),
  ExhaustScale NUMBER(20,6),
  Factory VARCHAR2(255),
  CountryCode VARCHAR2(255),
  PurchasePrice NUMBER(20,6),
  RiskScope VARCHAR2(255),
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  Coefficient1 NUMBER(20,6),
  Coefficient2 NUMBER(20,6),
  CarBrand VARCHAR2(255),
  CarYear VARCHAR2(255),
  FamilyID VARCHAR2(255),
  KindCode VARCHAR2(255),
  RateTypeValue INTEGER,
  CarTypeGroupNo INTEGER,
  TransFlag VARCHAR2(255),
  PRIMARY KEY (ModelCode, FamilyID, KindCode, RateTypeValue, CarTypeGroupNo)
);

CREATE TABLE IF NOT EXISTS PrpDcarModelNew (
  ModelCode VARCHAR2(255),
  ShortHandCode VARCHAR2(255),
  CarKind VARCHAR2(255),
  CarStyle VARCHAR2(255),
  ModelName VARCHAR2(255),
  CarSeriesName VARCHAR2(255),
  SeatCount BIGINT,
  TonCount NUMBER(20,6),
  ExhaustScale NUMBER(20,6),
  Factory VARCHAR2(255),
  CountryCode VARCHAR2(255),
  PurchasePrice NUMBER(20,6),
  RiskScope VARCHAR2(255),
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  Coefficient1 NUMBER(20,6),
  Coefficient2 NUMBER(20,6),
  CarBrand VARCHAR2(255),
  CarYear VARCHAR2(255),
  CarSeriesCode VARCHAR2(255),
  PRIMARY KEY (ModelCode)
);

CREATE TABLE IF NOT EXISTS Prpdcarbrand (
  Series_id VARCHAR2(255),
  Series_name VARCHAR2(255),
  Brand_id VARCHAR2(255),
  Brand_name VARCHAR2(255),
  Disabled_flag VARCHAR2(255),
  PRIMARY KEY (Series_id)
);

CREATE TABLE IF NOT EXISTS PrpDclass (
  ClassCode VARCHAR2(255),
  ClassName VARCHAR2(255),
  ClassEName VARCHAR2(255),
  AccCode VARCHAR2(255),
  NewClassCode VARCHAR2(255),
  BusinessLineCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ClassCode)
);

CREATE TABLE IF NOT EXISTS PrpDclause (
  ClauseCode VARCHAR2(255),
  ClauseName VARCHAR2(255),
  Language VARCHAR2(255),
  Context CLOB,
  NewClauseCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  ClauseCodeType VARCHAR2(255),
  PRIMARY KEY (ClauseCode)
);

CREATE TABLE IF NOT EXISTS PrpDclauseKind (
  RiskCode VARCHAR2(255),
  ClauseType VARCHAR2(255),
  KindCode VARCHAR2(255),
  RelateKindCode VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, ClauseType, KindCode, RelateKindCode)
);

CREATE TABLE IF NOT EXISTS PrpDcode (
  CodeType VARCHAR2(255),
  CodeCode VARCHAR2(255),
  CodeCName VARCHAR2(255),
  CodeEName VARCHAR2(255),
  NewCodeCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (CodeType, CodeCode)
);

CREATE TABLE IF NOT EXISTS PrpDcodeRisk (
  CodeType VARCHAR2(255),
  CodeCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  PRIMARY KEY (CodeType, CodeCode, RiskCode)
);

CREATE TABLE IF NOT EXISTS PrpDcomAccount (
  ComCode VARCHAR2(255),
  AccountName VARCHAR2(255),
  Addr VARCHAR2(255),
  Bank VARCHAR2(255),
  Currency VARCHAR2(255),
  Accounts VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, Currency)
);

CREATE TABLE IF NOT EXISTS PrpDcomAgent (
  ComCode VARCHAR2(255),
  AgentCode VARCHAR2(255),
  AgreementNo VARCHAR2(255),
  ComType VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (ComCode, AgentCode, AgreementNo, ComType, ValidStatus)
);

CREATE TABLE IF NOT EXISTS PrpDcompany (
  ComCode VARCHAR2(255),
  ComCName VARCHAR2(255),
  ComEName VARCHAR2(255),
  AddressCName VARCHAR2(255),
  AddressEName VARCHAR2(255),
  PostCode VARCHAR2(255),
  PhoneNumber VARCHAR2(255),
  TaxNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  UpperComCode VARCHAR2(255),
  InsurerName VARCHAR2(255),
  ComAttribute VARCHAR2(255),
  ComType VARCHAR2(255),
  ComLevel VARCHAR2(255),
  Manager VARCHAR2(255),
  AccountLeader VARCHAR2(255),
  Cashier VARCHAR2(255),
  Accountant VARCHAR2(255),
  Remark VARCHAR2(255),
  NewComCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  AcntUnit VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  AccCode VARCHAR2(255),
  CenterFlag VARCHAR2(255),
  OuterPayCode VARCHAR2(255),
  InnerPayCode VARCHAR2(255),
  Flag VARCHAR2(255),
  WebAddress VARCHAR2(255),
  ServicePhone VARCHAR2(255),
  ReportPhone VARCHAR2(255),
  AgentCode VARCHAR2(255),
  AgreementNo VARCHAR2(255),
  SysAreaCode VARCHAR2(255),
  PrintComName VARCHAR2(255),
  PrintAddress VARCHAR2(255),
  PringPostCode VARCHAR2(255),
  PrintComEName VARCHAR2(255),
  PrintEAddress VARCHAR2(255),
  AgentInsFlag VARCHAR2(255),
  HrCompanyID VARCHAR2(255),
  AgentInsCom VARCHAR2(255),
  BelongComCode VARCHAR2(255),
  PRIMARY KEY (ComCode)
);

CREATE TABLE IF NOT EXISTS PrpDcompanyBank (
  Id VARCHAR2(255),
  ComCode VARCHAR2(255),
  CurrencyCode VARCHAR2(255),
  BankName VARCHAR2(255),
  Account VARCHAR2(255),
  AccountHolder VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (Id)
);

CREATE TABLE IF NOT EXISTS PrpDcompanysub (
  Comcode VARCHAR2(255),
  Comclaimtype VARCHAR2(255),
  Priceratioupper NUMBER(20,6),
  Priceratiolower NUMBER(20,6),
  Localpriceflag VARCHAR2(255),
  Comsysarea VARCHAR2(255),
  Comlocalarea VARCHAR2(255),
  PRIMARY KEY (Comcode)
);

CREATE TABLE IF NOT EXISTS PrpDcustomer (
  CustomerCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (CustomerCode)
);

CREATE TABLE IF NOT EXISTS PrpDcustomerGroup (
  CustomerCode VARCHAR2(255),
  VersionNo INTEGER,
  CustomerCName VARCHAR2(255),
  CustomerEName VARCHAR2(255),
  AddressCName VARCHAR2(255),
  AddressEName VARCHAR2(255),
  OrganizeCode VARCHAR2(255),
  IndustryCode VARCHAR2(255),
  BusinessSource VARCHAR2(255),
  BusinessRange VARCHAR2(255),
  BusinessSort VARCHAR2(255),
  EmployeeSum VARCHAR2(255),
  ShareHolderFlag VARCHAR2(255),
  RegistFund NUMBER(20,6),
  BusinessCode VARCHAR2(255),
  PossessNature VARCHAR2(255),
  RevenueCode VARCHAR2(255),
  LeaderName VARCHAR2(255),
  LeaderID VARCHAR2(255),
  TopLevelFlag VARCHAR2(255),
  UpperCode VARCHAR2(255),
  Bank VARCHAR2(255),
  Account VARCHAR2(255),
  PostAddress VARCHAR2(255),
  Postcode VARCHAR2(255),
  PhoneNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  NetAddress VARCHAR2(255),
  EmailAddress VARCHAR2(255),
  RegionCode VARCHAR2(255),
  LinkerName VARCHAR2(255),
  LinkerPhoneNumber VARCHAR2(255),
  LinkerMobile VARCHAR2(255),
  LinkerEmail VARCHAR2(255),
  CustomerKind VARCHAR2(255),
  CreditLevel VARCHAR2(255),
  BlackState VARCHAR2(255),
  VipFlag VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  ComCode VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  FirstDate DATE,
  UpdaterCode VARCHAR2(255),
  UpdateDate DATE,
  ValidStatus VARCHAR2(255),
  InvalidDate DATE,
  PRIMARY KEY (CustomerCode, VersionNo)
);

CREATE TABLE IF NOT EXISTS PrpDcustomerIdv (
  CustomerCode VARCHAR2(255),
  Password VARCHAR2(255),
  ShortHandCode VARCHAR2(255),
  CustomerCName VARCHAR2(255),
  CustomerEName VARCHAR2(255),
  AddressCName VARCHAR2(255),
  AddressEName VARCHAR2(255),
  IdentifyType VARCHAR2(255),
  IdentifyNumber VARCHAR2(255),
  CreditLevel VARCHAR2(255),
  Sex VARCHAR2(255),
  Age BIGINT,
  Health VARCHAR2(255),
  OccupationCode VARCHAR2(255),
  EducationCode VARCHAR2(255),
  Unit VARCHAR2(255),
  UnitAddress VARCHAR2(255),
  CustomerKind VARCHAR2(255),
  CustomerFlag VARCHAR2(255),
  PhoneNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  Mobile VARCHAR2(255),
  LinkAddress VARCHAR2(255),
  PostCode VARCHAR2(255),
  Pager VARCHAR2(255),
  Email VARCHAR2(255),
  Bank VARCHAR2(255),
  Account VARCHAR2(255),
  DeathDate DATE,
  BlackState VARCHAR2(255),
  NewCustomerCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  Flag VARCHAR2(255),
  NetAddress VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  InputDate DATE,
  UpdaterCode VARCHAR2(255),
  UpdateDate DATE,
  ComCode VARCHAR2(255),
  TopLevelFlag VARCHAR2(255),
  BirthDate DATE,
  PRIMARY KEY (CustomerCode)
);

CREATE TABLE IF NOT EXISTS PrpDcustomerPerson (
  CustomerCode VARCHAR2(255),
  VersionNo INTEGER,
  CustomerCName VARCHAR2(255),
  CustomerEName VARCHAR2(255),
  AddressCName VARCHAR2(255),
  AddressEName VARCHAR2(255),
  IdentifyType VARCHAR2(255),
  IdentifyNumber VARCHAR2(255),
  IdentifyNumber1 VARCHAR2(255),
  DateValid DATE,
  Gender VARCHAR2(255),
  BirthDate DATE,
  DeathDate DATE,
  Health VARCHAR2(255),
  Stature NUMBER(20,6),
  Weight NUMBER(20,6),
  Marriage VARCHAR2(255),
  EducationCode VARCHAR2(255),
  Nationality VARCHAR2(255),
  PhoneNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  Mobile VARCHAR2(255),
  LinkAddress VARCHAR2(255),
  Postcode VARCHAR2(255),
  Email VARCHAR2(255),
  NetAddress VARCHAR2(255),
  Bank VARCHAR2(255),
  Account VARCHAR2(255),
  Unit VARCHAR2(255),
  UnitAddress VARCHAR2(255),
  UnitPhoneNumber VARCHAR2(255),
  UnitPostcode VARCHAR2(255),
  UnitType VARCHAR2(255),
  DutyLevel VARCHAR2(255),
  DutyType VARCHAR2(255),
  OccupationCode VARCHAR2(255),
  HouseProperty VARCHAR2(255),
  LocalPoliceStation VARCHAR2(255),
  RoomAddress VARCHAR2(255),
  RoomPostcode VARCHAR2(255),
  RoomPhone VARCHAR2(255),
  SelfMonthIncome NUMBER(20,6),
  FamilyMonthIncome NUMBER(20,6),
  IncomeSource VARCHAR2(255),
  FamilySumQuantity BIGINT,
  SpouseName VARCHAR2(255),
  SpouseBornDate DATE,
  SpouseID VARCHAR2(255),
  SpouseUnit VARCHAR2(255),
  SpouseJobTitle VARCHAR2(255),
  SpouseUnitPhone VARCHAR2(255),
  CustomerKind VARCHAR2(255),
  CreditLevel VARCHAR2(255),
  BlacklistFlag VARCHAR2(255),
  VipFlag VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  ComCode VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  FirstDate DATE,
  UpdaterCode VARCHAR2(255),
  UpdateDate DATE,
  ValidStatus VARCHAR2(255),
  InvalidDate DATE,
  PRIMARY KEY (CustomerCode, VersionNo)
);

CREATE TABLE IF NOT EXISTS PrpDcustomerUnit (
  CustomerCode VARCHAR2(255),
  Password VARCHAR2(255),
  ShortHandCode VARCHAR2(255),
  CustomerCName VARCHAR2(255),
  CustomerEName VARCHAR2(255),
  AddressCName VARCHAR2(255),
  AddressEName VARCHAR2(255),
  PossessNature VARCHAR2(255),
  BusinessSource VARCHAR2(255),
  BusinessSort VARCHAR2(255),
  CustomerKind VARCHAR2(255),
  CustomerFlag VARCHAR2(255),
  OrganizeCode VARCHAR2(255),
  CreditLevel VARCHAR2(255),
  LeaderName VARCHAR2(255),
  PhoneNumber VARCHAR2(255),
  FaxNumber VARCHAR2(255),
  Mobile VARCHAR2(255),
  NetAddress VARCHAR2(255),
  EmailAddress VARCHAR2(255),
  PostAddress VARCHAR2(255),
  PostCode VARCHAR2(255),
  LinkerName VARCHAR2(255),
  Bank VARCHAR2(255),
  Account VARCHAR2(255),
  IndustryCode VARCHAR2(255),
  EconomyCode VARCHAR2(255),
  MeasureCode VARCHAR2(255),
  FatherCode VARCHAR2(255),
  SponsorName VARCHAR2(255),
  BusinessRange VARCHAR2(255),
  RegistFund NUMBER(20,6),
  RegionCode VARCHAR2(255),
  BlackState VARCHAR2(255),
  NewCustomerCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  Flag VARCHAR2(255),
  CustomerShortName VARCHAR2(255),
  EmploySum VARCHAR2(255),
  ShareHolderFlag VARCHAR2(255),
  RevenueCode VARCHAR2(255),
  WordRiskRank VARCHAR2(255),
  LowerViewFlag VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  InputDate DATE,
  UpdaterCode VARCHAR2(255),
  UpdateDate DATE,
  ComCode VARCHAR2(255),
  TopLevelFlag VARCHAR2(255),
  CareerRiskGrade VARCHAR2(255),
  PRIMARY KEY (CustomerCode)
);

CREATE TABLE IF NOT EXISTS PrpDcustomerVirtual (
  CustomerCode VARCHAR2(255),
  VersionNo INTEGER,
  CustomerCName VARCHAR2(255),
  CustomerEName VARCHAR2(255),
  LinkerName VARCHAR2(255),
  LinkerPhoneNumber VARCHAR2(255),
  LinkerAddress VARCHAR2(255),
  LinkerPostcode VARCHAR2(255),
  Remark VARCHAR2(255),
  ComCode VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  FirstDate DATE,
  UpdaterCode VARCHAR2(255),
  UpdateDate DATE,
  ValidStatus VARCHAR2(255),
  InvalidDate DATE,
  PRIMARY KEY (CustomerCode, VersionNo)
);

CREATE TABLE IF NOT EXISTS PrpDdangerCarModel (
  ComCode VARCHAR2(255),
  CarBandCode VARCHAR2(255),
  CarBandName VARCHAR2(255),
  CarBandGroupCode VARCHAR2(255),
  CarBandGroupName VARCHAR2(255),
  ModelCode VARCHAR2(255),
  ModelName VARCHAR2(255),
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  UserYesrs BIGINT,
  RunMiles NUMBER(20,6),
  NodeNo BIGINT,
  StartDate DATE,
  EndDate DATE,
  OperateCode VARCHAR2(255),
  OperateDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, CarBandCode, ModelCode, RiskCode, KindCode, StartDate)
);

CREATE TABLE IF NOT EXISTS PrpDdbs (
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  PRIMARY KEY (ComCode, RiskCode)
);

CREATE TABLE IF NOT EXISTS PrpDdeductCond (
  RiskCode VARCHAR2(255),
  ClauseType VARCHAR2(255),
  KindCode VARCHAR2(255),
  DeductCondCode VARCHAR2(255),
  DeductCondName VARCHAR2(255),
  DeductRate NUMBER(20,6),
  Deductible NUMBER(20,6),
  ValidDate DATE,
  Flag VARCHAR2(255),
  DeductPeriod VARCHAR2(255),
  PRIMARY KEY (RiskCode, ClauseType, KindCode, DeductCondCode, DeductPeriod)
);

CREATE TABLE IF NOT EXISTS PrpDdeprecateRate (
  RiskCode VARCHAR2(255),
  ClauseType VARCHAR2(255),
  CarKindCode VARCHAR2(255),
  CarKindName VARCHAR2(255),
  PerYearRate NUMBER(20,6),
  PerMonthRate NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, ClauseType, CarKindCode)
);

CREATE TABLE IF NOT EXISTS PrpDexch (
  ExchDate DATE,
  Base INTEGER,
  BaseCurrency VARCHAR2(255),
  ExchCurrency VARCHAR2(255),
  ExchRate NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ExchDate, BaseCurrency, ExchCurrency)
);

CREATE TABLE IF NOT EXISTS PrpDfactor (
  FactoryCode VARCHAR2(255),
  FactoryName VARCHAR2(255),
  FactoryTeamCode VARCHAR2(255),
  FactoryComCode VARCHAR2(255),
  FactoryType VARCHAR2(255),
  UserCode VARCHAR2(255),
  UserName VARCHAR2(255),
  TeamCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  GradeTask VARCHAR2(255),
  BlackState VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (FactoryCode)
);

CREATE TABLE IF NOT EXISTS PrpDfieldExt (
  RiskCode VARCHAR2(255),
  CodeType VARCHAR2(255),
  CodeCode VARCHAR2(255),
  CodeCName VARCHAR2(255),
  ColumnName VARCHAR2(255),
  DisplayName VARCHAR2(255),
  KeyFlag VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (CodeType, RiskCode, CodeCode, ColumnName)
);

CREATE TABLE IF NOT EXISTS PrpDgiveBack (
  SerialNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  StartDate DATE,
  InsuredYear INTEGER,
  EndDate DATE,
  GivebackStartDate DATE,
  GivebackEndDate DATE,
  ValidDate VARCHAR2(255),
  ValidDateType VARCHAR2(255),
  FunctionFlag VARCHAR2(255),
  UnitGivebackRate NUMBER(20,6),
  UnitGivebackFee NUMBER(20,6),
  GivebackType VARCHAR2(255),
  DisRate NUMBER(20,6),
  Commission NUMBER(20,6),
  TakeCommType VARCHAR2(255),
  Currency VARCHAR2(255),
  SpeGivebackFlag VARCHAR2(255),
  FormulaId VARCHAR2(255),
  UserCode VARCHAR2(255),
  InputDate DATE,
  Validstatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  FullDateFlag VARCHAR2(255),
  PRIMARY KEY (SerialNo, RiskCode, ComCode, StartDate, InsuredYear)
);

CREATE SEQUENCE IF NOT EXISTS Seq_PrpDcompanyBank;

-- Oracle function of the given SQL (DBPrpDexch.findExchByNow): the rate from base to exch
-- currency on the given day, taken from the latest PrpDexch row dated on or before it
CREATE ALIAS IF NOT EXISTS get_exchrate AS $$
Double getExchrate(java.sql.Connection conn, String base, String exch, java.sql.Timestamp day) throws java.sql.SQLException {
    if (base != null && base.equals(exch)) {
        return 1.0;
    }
    java.sql.PreparedStatement ps = conn.prepareStatement(
        "SELECT ExchRate FROM PrpDexch WHERE BaseCurrency = ? AND ExchCurrency = ? AND ExchDate <= ? ORDER BY ExchDate DESC");
    try {
        ps.setString(1, base);
        ps.setString(2, exch);
        ps.setTimestamp(3, day);
        java.sql.ResultSet rs = ps.executeQuery();
        return rs.next() ? rs.getDouble(1) : null;
    } finally {
        ps.close();
    }
}
$$;

-- share E: the Uti tables (UtiPlatConfig and UtiOperateRec aside)
-- UtiGradeTask and UtiUserGradeTask have a column Value, a keyword to H2 2.x: the URLs set NON_KEYWORDS=VALUE

CREATE TABLE IF NOT EXISTS UtiAgentOperateConfig (
  MakeCom VARCHAR2(255),
  OperateCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  Handler1Code VARCHAR2(255),
  RiskCode VARCHAR2(255),
  BusinessNature VARCHAR2(255),
  AgreeMentNo VARCHAR2(255),
  AgentCode VARCHAR2(255),
  ToCommission NUMBER(16,4),
  Priority INTEGER,
  Flag VARCHAR2(255),
  PRIMARY KEY (MakeCom, OperateCode, RiskCode)
);

CREATE TABLE IF NOT EXISTS UtiBulletin (
  BulletinID VARCHAR2(255),
  Title VARCHAR2(255),
  StartTime DATE,
  EndTime DATE,
  OperateCode VARCHAR2(255),
  InputTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (BulletinID)
);

CREATE TABLE IF NOT EXISTS UtiBulletinContent (
  BulletinID VARCHAR2(255),
  SerialNo INTEGER,
  Context VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (BulletinID, SerialNo)
);

CREATE TABLE IF NOT EXISTS UtiBulletinPopedom (
  BulletinID VARCHAR2(255),
  ValidUser VARCHAR2(255),
  Type VARCHAR2(255),
  PRIMARY KEY (BulletinID, ValidUser, Type)
);

CREATE TABLE IF NOT EXISTS UtiConfig (
  ConfigCode VARCHAR2(255),
  ConfigCName VARCHAR2(255),
  ConfigEName VARCHAR2(255),
  ConfigType VARCHAR2(255),
  ValueType VARCHAR2(255),
  ConfigValue VARCHAR2(255),
  ConfigTable VARCHAR2(255),
  ConfigSelectColomn1 VARCHAR2(255),
  ConfigSelectColomn2 VARCHAR2(255),
  ConfigSelectColomn3 VARCHAR2(255),
  ConfigWhereColomn VARCHAR2(255),
  ConfigWhereValue VARCHAR2(255),
  MessageType VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ConfigCode)
);

CREATE TABLE IF NOT EXISTS UtiDiscuss (
  DiscussID VARCHAR2(255),
  Title VARCHAR2(255),
  OperateCode VARCHAR2(255),
  InputTime DATE,
  SystemCode VARCHAR2(255),
  SystemName VARCHAR2(255),
  ModuleName VARCHAR2(255),
  BusinessNo VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (DiscussID)
);

CREATE TABLE IF NOT EXISTS UtiDiscussContent (
  DiscussID VARCHAR2(255),
  SerialNo INTEGER,
  Context VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (DiscussID, SerialNo)
);

CREATE TABLE IF NOT EXISTS UtiEmail (
  EmailID VARCHAR2(255),
  Title VARCHAR2(255),
  OperateCode VARCHAR2(255),
  InputTime DATE,
  SendFlag VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (EmailID)
);

CREATE TABLE IF NOT EXISTS UtiEmailContent (
  EmailID VARCHAR2(255),
  SerialNo INTEGER,
  Context VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (EmailID, SerialNo)
);

CREATE TABLE IF NOT EXISTS UtiEmailUser (
  EmailID VARCHAR2(255),
  UserCode VARCHAR2(255),
  Type VARCHAR2(255),
  PRIMARY KEY (EmailID, UserCode, Type)
);

CREATE TABLE IF NOT EXISTS UtiFile (
  FileName VARCHAR2(255),
  LineNo BIGINT,
  Text VARCHAR2(4000),
  PRIMARY KEY (FileName, LineNo)
);

CREATE TABLE IF NOT EXISTS UtiGrade (
  GradeCode VARCHAR2(255),
  GradeName VARCHAR2(255),
  GradeLevel VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GradeCode)
);

CREATE TABLE IF NOT EXISTS UtiGradeTask (
  GradeCode VARCHAR2(255),
  TaskCode VARCHAR2(255),
  Value VARCHAR2(255),
  GroupCode VARCHAR2(255),
  CheckCode VARCHAR2(255),
  RuleGroupCode VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GradeCode, TaskCode)
);

CREATE TABLE IF NOT EXISTS UtiGroup (
  GroupCode VARCHAR2(255),
  GroupName VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GroupCode)
);

CREATE TABLE IF NOT EXISTS UtiJfeeConfig (
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ConfigCode VARCHAR2(255),
  ConfigValues VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, RiskCode, ConfigCode)
);

CREATE TABLE IF NOT EXISTS UtiJfeeConfigCondtion (
  ConditionID VARCHAR2(255),
  ConditionName VARCHAR2(255),
  ConditonType VARCHAR2(255),
  ConditonValue VARCHAR2(4000),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ConditionID)
);

CREATE TABLE IF NOT EXISTS UtiJfeeConfigMain (
  MainID BIGINT,
  ClassCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  ValidDate DATE,
  AreaType VARCHAR2(255),
  JFeeConfigType VARCHAR2(255),
  TCOL1 VARCHAR2(255),
  TCOL2 VARCHAR2(255),
  TCOL3 VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperateComCode VARCHAR2(255),
  OperatorDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (MainID)
);

CREATE TABLE IF NOT EXISTS UtiJfeeConfigMainTrack (
  LogNo BIGINT,
  MainID BIGINT,
  ClassCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  ValidDate DATE,
  AreaType VARCHAR2(255),
  JFeeConfigType VARCHAR2(255),
  TCOL1 VARCHAR2(255),
  TCOL2 VARCHAR2(255),
  TCOL3 VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperateComCode VARCHAR2(255),
  OperatorDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (LogNo, MainID)
);

CREATE TABLE IF NOT EXISTS UtiJfeeConfigSub (
  SubID BIGINT,
  MainID BIGINT,
  ClassCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ConditionValue1 VARCHAR2(255),
  ConditionType1 VARCHAR2(255),
  ConditionID2 VARCHAR2(255),
  ConditionSign2 VARCHAR2(255),
  ConditionValue2 VARCHAR2(255),
  ConditionID3 VARCHAR2(255),
  ConditionSign3 VARCHAR2(255),
  ConditionValue3 VARCHAR2(255),
  ConditionID4 VARCHAR2(255),
  ConditionSign4 VARCHAR2(255),
  ConditionValue4 VARCHAR2(255),
  ConditionID5 VARCHAR2(255),
  ConditionSign5 VARCHAR2(255),
  ConditionValue5 VARCHAR2(255),
  ConditionID6 VARCHAR2(255),
  ConditionSign6 VARCHAR2(255),
  ConditionValue6 VARCHAR2(255),
  ConditionID7 VARCHAR2(255),
  ConditionSign7 VARCHAR2(255),
  ConditionValue7 VARCHAR2(255),
  TCOL1 VARCHAR2(255),
  TCOL2 VARCHAR2(255),
  TCOL3 VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperateComCode VARCHAR2(255),
  OperatorDate DATE,
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (SubID)
);

CREATE TABLE IF NOT EXISTS UtiJfeeConfigSubTrack (
  LogNo BIGINT,
  SubID BIGINT,
  MainID VARCHAR2(255),
  ClassCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ConditionValue1 VARCHAR2(255),
  ConditionType1 VARCHAR2(255),
  ConditionID2 VARCHAR2(255),
  ConditionSign2 VARCHAR2(255),
  ConditionValue2 VARCHAR2(255),
  ConditionID3 VARCHAR2(255),
  ConditionSign3 VARCHAR2(255),
  ConditionValue3 VARCHAR2(255),
  ConditionID4 VARCHAR2(255),
  ConditionSign4 VARCHAR2(255),
  ConditionValue4 VARCHAR2(255),
  ConditionID5 VARCHAR2(255),
  ConditionSign5 VARCHAR2(255),
  ConditionValue5 VARCHAR2(255),
  ConditionID6 VARCHAR2(255),
  ConditionSign6 VARCHAR2(255),
  ConditionValue6 VARCHAR2(255),
  ConditionID7 VARCHAR2(255),
  ConditionSign7 VARCHAR2(255),
  ConditionValue7 VARCHAR2(255),
  TCOL1 VARCHAR2(255),
  TCOL2 VARCHAR2(255),
  TCOL3 VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperateComCode VARCHAR2(255),
  OperatorDate DATE,
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (LogNo, SubID)
);

CREATE TABLE IF NOT EXISTS UtiKey (
  TableName VARCHAR2(255),
  FieldName VARCHAR2(255),
  FieldMeaning VARCHAR2(255),
  ColLength BIGINT,
  HeadID VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (TableName)
);

CREATE TABLE IF NOT EXISTS UtiMaxKeyNo (
  KeyCode VARCHAR2(255),
  KeyValue INTEGER,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (KeyCode)
);

CREATE TABLE IF NOT EXISTS UtiMenu (
  MenuID VARCHAR2(255),
  UpperMenuID VARCHAR2(255),
  MenuLevel INTEGER,
  SystemCode VARCHAR2(255),
  MenuCName VARCHAR2(255),
  MenuEName VARCHAR2(255),
  URL VARCHAR2(4000),
  Target VARCHAR2(255),
  DisplayNo INTEGER,
  Image VARCHAR2(255),
  ImageExpand VARCHAR2(255),
  ImageCollapse VARCHAR2(255),
  IconExpand VARCHAR2(255),
  IconCollapse VARCHAR2(255),
  TaskCode VARCHAR2(255),
  PermitRiskClass VARCHAR2(255),
  ExceptRiskCode VARCHAR2(255),
  ExceptRiskClass VARCHAR2(255),
  PermitRiskCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  CheckClass VARCHAR2(255),
  PRIMARY KEY (MenuID)
);

CREATE TABLE IF NOT EXISTS UtiMenuStyle (
  SystemCode VARCHAR2(255),
  MenuLevel INTEGER,
  Image VARCHAR2(255),
  ImageExpand VARCHAR2(255),
  ImageCollapse VARCHAR2(255),
  IconExpand VARCHAR2(255),
  IconCollapse VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (SystemCode, MenuLevel)
);

CREATE TABLE IF NOT EXISTS UtiMessage (
  MessageId BIGINT,
  MessageTitle VARCHAR2(255),
  MessageStartDate DATE,
  MessageStopDate DATE,
  MessageToUser VARCHAR2(255),
  MessageFromUser VARCHAR2(255),
  MessageDate DATE,
  MessageLevel VARCHAR2(255),
  MessageStatus VARCHAR2(255),
  MessageDesc VARCHAR2(255),
  MessageFlag VARCHAR2(255),
  PRIMARY KEY (MessageId)
);

CREATE TABLE IF NOT EXISTS UtiMessageContent (
  MessageId BIGINT,
  ContentID BIGINT,
  MessageContent VARCHAR2(4000),
  ContentFlag VARCHAR2(255),
  PRIMARY KEY (MessageId, ContentID)
);

CREATE TABLE IF NOT EXISTS UtiParam (
  ParamCode VARCHAR2(255),
  ParamDesc VARCHAR2(255),
  ParamType VARCHAR2(255),
  ModifyFlag VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ParamCode)
);

CREATE TABLE IF NOT EXISTS UtiPfield (
  FileName VARCHAR2(255),
  LabelNo VARCHAR2(255),
  FieldName VARCHAR2(255),
  SelFlag VARCHAR2(255),
  TabName VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (FileName, LabelNo)
);

CREATE TABLE IF NOT EXISTS UtiPlatConfigRule (
  SystemCode VARCHAR2(255),
  ParamCode VARCHAR2(255),
  SerialNo INTEGER,
  Rule VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (SystemCode, ParamCode, SerialNo)
);

CREATE TABLE IF NOT EXISTS UtiPlst (
  FileName VARCHAR2(255),
  LabelNo VARCHAR2(255),
  FieldName VARCHAR2(255),
  FieldMeaning VARCHAR2(255),
  FieldFormat VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (FileName, LabelNo)
);

CREATE TABLE IF NOT EXISTS UtiProductAttr (
  AttrCode VARCHAR2(255),
  AttrName VARCHAR2(255),
  AttrType VARCHAR2(255),
  ReferTable VARCHAR2(255),
  ReferTableName VARCHAR2(255),
  ReferCodeType VARCHAR2(255),
  ReferCodeTypeName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (AttrCode)
);

CREATE TABLE IF NOT EXISTS UtiProductAttrGroup (
  ClassCode VARCHAR2(255),
  AttrCode VARCHAR2(255),
  SerialNo INTEGER,
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ClassCode, AttrCode)
);

CREATE TABLE IF NOT EXISTS UtiPrtCode (
  InstructType VARCHAR2(255),
  InstructCode VARCHAR2(255),
  PRIMARY KEY (InstructType, InstructCode)
);

CREATE TABLE IF NOT EXISTS UtiPrtPar (
  FileName VARCHAR2(255),
  LabelNo VARCHAR2(255),
  XPos BIGINT,
  YPos BIGINT,
  Len BIGINT,
  PRIMARY KEY (FileName, LabelNo)
);

CREATE TABLE IF NOT EXISTS UtiPsele (
  FileName VARCHAR2(255),
  OrderNo VARCHAR2(255),
  FieldName VARCHAR2(255),
  SelFlag VARCHAR2(255),
  TabName VARCHAR2(255),
  WhereClause VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (FileName, OrderNo)
);

CREATE TABLE IF NOT EXISTS UtiPvalue (
  TtyName VARCHAR2(255),
  PRIMARY KEY (TtyName)
);

CREATE TABLE IF NOT EXISTS UtiRoute (
  ComCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (ComCode)
);

CREATE TABLE IF NOT EXISTS UtiSystem (
  SystemCode VARCHAR2(255),
  SystemName VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PortalFlag VARCHAR2(255),
  ServerType VARCHAR2(255),
  PRIMARY KEY (SystemCode)
);

CREATE TABLE IF NOT EXISTS UtiTask (
  TaskCode VARCHAR2(255),
  ParentCode VARCHAR2(255),
  TaskName VARCHAR2(255),
  SystemCode VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (TaskCode)
);

CREATE TABLE IF NOT EXISTS UtiUserGrade (
  ComCode VARCHAR2(255),
  UserCode VARCHAR2(255),
  GradeCode VARCHAR2(255),
  InvalidDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, UserCode, GradeCode)
);

CREATE TABLE IF NOT EXISTS UtiUserGradePower (
  ComCode VARCHAR2(255),
  UserCode VARCHAR2(255),
  GradeCode VARCHAR2(255),
  SerialNo INTEGER,
  PermitComCode VARCHAR2(255),
  ExceptComCode VARCHAR2(255),
  PermitUserCode VARCHAR2(255),
  PermitRiskCode VARCHAR2(255),
  CodePermitComCode VARCHAR2(255),
  CodeExceptComCode VARCHAR2(255),
  CustomerPermitComCode VARCHAR2(255),
  CustomerExceptComCode VARCHAR2(255),
  ExceptUserCode VARCHAR2(255),
  PRIMARY KEY (ComCode, UserCode, GradeCode, SerialNo)
);

CREATE TABLE IF NOT EXISTS UtiUserGradeTask (
  ComCode VARCHAR2(255),
  UserCode VARCHAR2(255),
  GradeCode VARCHAR2(255),
  TaskCode VARCHAR2(255),
  Value VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, UserCode, GradeCode, TaskCode)
);

CREATE TABLE IF NOT EXISTS UtiUserMsgPath (
  SenderCode VARCHAR2(255),
  ReceiverCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperatorName VARCHAR2(255),
  OperateTime VARCHAR2(255),
  Flag VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (SenderCode, ReceiverCode)
);

CREATE TABLE IF NOT EXISTS UtiUwComboFactor (
  UwType VARCHAR2(255),
  ClassCode VARCHAR2(255),
  FactorCode VARCHAR2(255),
  SerialNo INTEGER,
  CodeType VARCHAR2(255),
  TypeName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (UwType, ClassCode, FactorCode, CodeType)
);

CREATE TABLE IF NOT EXISTS UtiUwCondition (
  ComCode VARCHAR2(255),
  ModelNo INTEGER,
  NodeNo INTEGER,
  RiskCategoryCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  UwType VARCHAR2(255),
  ClassCode VARCHAR2(255),
  FactorCode VARCHAR2(255),
  FactorValueNo INTEGER,
  FactorValue VARCHAR2(255),
  Remark VARCHAR2(255),
  CreateTime VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (ComCode, ModelNo, NodeNo, RiskCode, UwType, FactorCode, FactorValueNo)
);

CREATE TABLE IF NOT EXISTS UtiUwFactor (
  UwType VARCHAR2(255),
  RiskCategoryCode VARCHAR2(255),
  ClassCode VARCHAR2(255),
  FactorCode VARCHAR2(255),
  FactorName VARCHAR2(255),
  FactorAttr VARCHAR2(255),
  MultiSelectFlag VARCHAR2(255),
  IsCodeFlag VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ExampleValue VARCHAR2(4000),
  ValueDesc VARCHAR2(4000),
  Operator VARCHAR2(255),
  Remark VARCHAR2(255),
  PRIMARY KEY (UwType, ClassCode, FactorCode)
);

CREATE TABLE IF NOT EXISTS UtiUwLevel (
  UserCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ModelNo BIGINT,
  NodeNo INTEGER,
  StartDate VARCHAR2(255),
  EndDate VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  UwType VARCHAR2(255),
  ClassCode VARCHAR2(255),
  PRIMARY KEY (UserCode, ComCode, RiskCode, ModelNo, NodeNo, UwType)
);

CREATE TABLE IF NOT EXISTS UtiUwUserCondition (
  ComCode VARCHAR2(255),
  ModelNo INTEGER,
  NodeNo INTEGER,
  RiskCategoryCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  UwType VARCHAR2(255),
  ClassCode VARCHAR2(255),
  FactorCode VARCHAR2(255),
  FactorValueNo INTEGER,
  FactorValue VARCHAR2(255),
  Remark VARCHAR2(255),
  CreateTime VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  UserCode VARCHAR2(255),
  PRIMARY KEY (ComCode, ModelNo, NodeNo, RiskCode, UwType, FactorCode, FactorValueNo, UserCode)
);

-- Share C (PrpDidentifier .. PrpDreport): tables for H2 in MODE=Oracle.
-- PrpDplane has a column named Range, a keyword in H2 but not in Oracle: the URLs set NON_KEYWORDS=RANGE.

CREATE TABLE IF NOT EXISTS PrpDidentifier (
  IdentifierCode VARCHAR2(255),
  IdentifierName VARCHAR2(255),
  IdentifierAddress VARCHAR2(255),
  Phone VARCHAR2(255),
  HotLine VARCHAR2(255),
  Fax VARCHAR2(255),
  Telex VARCHAR2(255),
  Email VARCHAR2(255),
  Belong VARCHAR2(255),
  IdentifierType VARCHAR2(255),
  CountryCode VARCHAR2(255),
  CountryCName VARCHAR2(255),
  CountryEName VARCHAR2(255),
  PortCode VARCHAR2(255),
  AgentCode VARCHAR2(255),
  PortName VARCHAR2(255),
  IdentifierOrder BIGINT,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  CreateCode VARCHAR2(255),
  CreateTime DATE,
  UpdateUserCode VARCHAR2(255),
  UpdateTime DATE,
  PRIMARY KEY (IdentifierCode)
);

CREATE TABLE IF NOT EXISTS PrpDidentifierDesc (
  IdentifierCode VARCHAR2(255),
  LineNo BIGINT,
  Mark VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (IdentifierCode, LineNo)
);

CREATE TABLE IF NOT EXISTS PrpDincomeRate (
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  InsuredYear INTEGER,
  StartDate DATE,
  EndDate DATE,
  IncomeRate NUMBER(20,6),
  RateStartDate DATE,
  RateEndDate DATE,
  InterestYear INTEGER,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, ComCode, InsuredYear, StartDate, RateStartDate, InterestYear)
);

CREATE TABLE IF NOT EXISTS PrpDinjuryGrade (
  InjuryType VARCHAR2(255),
  InjuryGrade VARCHAR2(255),
  InjuryGradeDesc VARCHAR2(4000),
  SerialNo INTEGER,
  InjuryScopeDesc VARCHAR2(4000),
  ClaimRate NUMBER(20,6),
  Flag VARCHAR2(255),
  PRIMARY KEY (InjuryType, InjuryGrade, SerialNo)
);

CREATE TABLE IF NOT EXISTS PrpDinterfaceLog (
  Id VARCHAR2(255),
  InterfaceType VARCHAR2(255),
  Xml CLOB,
  SuccessFlag VARCHAR2(255),
  Wbak VARCHAR2(4000),
  Inputdate DATE,
  Outdate DATE,
  Operator VARCHAR2(255),
  PRIMARY KEY (Id)
);

CREATE TABLE IF NOT EXISTS PrpDinvest (
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  UnitAmount NUMBER(20,6),
  IncomeType VARCHAR2(255),
  UnitIncome NUMBER(20,6),
  AutoTransRenewFlag VARCHAR2(255),
  IncomeRate NUMBER(20,6),
  IncomeFluctuateFlag VARCHAR2(255),
  RationFlag VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  IncomeRateType VARCHAR2(255),
  InsuredYear INTEGER,
  MiddlePayFlag VARCHAR2(255),
  MiddleMelonCuttingMode VARCHAR2(255),
  SpecialIncomeFlag VARCHAR2(255),
  SpecialIncomePeriodFlag VARCHAR2(255),
  IncomePayTime INTEGER,
  UpperLimitFlag VARCHAR2(255),
  LowerLimitFlag VARCHAR2(255),
  CountUpperLimit INTEGER,
  AmountUpperLimit INTEGER,
  AmountLowerLimit INTEGER,
  PaymentCenterType VARCHAR2(255),
  AccountCenterType VARCHAR2(255),
  UserCode VARCHAR2(255),
  InputDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  Currency VARCHAR2(255),
  PRIMARY KEY (RiskCode, ComCode, StartDate, InsuredYear)
);

CREATE TABLE IF NOT EXISTS PrpDinvestRation (
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  InsuredYear INTEGER,
  StartDate DATE,
  EndDate DATE,
  SubRiskCode VARCHAR2(255),
  RationType VARCHAR2(255),
  RationName VARCHAR2(255),
  KindCode VARCHAR2(255),
  ItemCode VARCHAR2(255),
  ItemName VARCHAR2(255),
  Currency VARCHAR2(255),
  Amount NUMBER(20,6),
  Rate NUMBER(20,6),
  Premium NUMBER(20,6),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, ComCode, InsuredYear, StartDate, KindCode, ItemCode)
);

CREATE TABLE IF NOT EXISTS PrpDinvestRationLimit (
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  InsuredYear INTEGER,
  StartDate DATE,
  EndDate DATE,
  LimitGrade VARCHAR2(255),
  LimitCode VARCHAR2(255),
  LimitName VARCHAR2(255),
  RationType VARCHAR2(255),
  RationName VARCHAR2(255),
  KindCode VARCHAR2(255),
  ItemCode VARCHAR2(255),
  ModeCode VARCHAR2(255),
  Currency VARCHAR2(255),
  LimitFee NUMBER(20,6),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, ComCode, InsuredYear, StartDate, LimitCode)
);

CREATE TABLE IF NOT EXISTS PrpDitem (
  RiskCode VARCHAR2(255),
  ItemCode VARCHAR2(255),
  ItemCName VARCHAR2(255),
  ItemEName VARCHAR2(255),
  ItemFlag VARCHAR2(255),
  NewItemCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, ItemCode)
);

CREATE TABLE IF NOT EXISTS PrpDkind (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  KindCName VARCHAR2(255),
  KindEName VARCHAR2(255),
  CalculateFlag VARCHAR2(255),
  CounteractFlag VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, KindCode)
);

CREATE TABLE IF NOT EXISTS PrpDkindClassRelate (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  ClassTypeCode VARCHAR2(255),
  ProductClassCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, KindCode, ClassTypeCode, ProductClassCode)
);

CREATE TABLE IF NOT EXISTS PrpDkindClause (
  RiskCode VARCHAR2(255),
  ClauseFlag VARCHAR2(255),
  KindCode VARCHAR2(255),
  Language VARCHAR2(255),
  ClauseCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, ClauseFlag, KindCode, ClauseCode)
);

CREATE TABLE IF NOT EXISTS PrpDkinddefine (
  KindCode VARCHAR2(255),
  ClassCode VARCHAR2(255),
  KindCname VARCHAR2(255),
  KindEname VARCHAR2(255),
  NewKindCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (KindCode)
);

CREATE TABLE IF NOT EXISTS PrpDkindItem (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  ItemCode VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, KindCode, ItemCode)
);

CREATE TABLE IF NOT EXISTS PrpDkindRelate (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RelateKindCode VARCHAR2(255),
  RelateKindFlag VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, KindCode, RelateKindCode)
);

CREATE TABLE IF NOT EXISTS PrpDliab (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  LiabCode VARCHAR2(255),
  LiabCName VARCHAR2(255),
  LiabEName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, KindCode, LiabCode)
);

CREATE TABLE IF NOT EXISTS PrpDlimit (
  RiskCode VARCHAR2(255),
  LimitCode VARCHAR2(255),
  LimitCName VARCHAR2(255),
  LimitEName VARCHAR2(255),
  KindCode VARCHAR2(255),
  ItemCode VARCHAR2(255),
  ModeCode VARCHAR2(255),
  LimitPriority VARCHAR2(255),
  LimitFlag VARCHAR2(255),
  LimitRange VARCHAR2(255),
  LiabDescCode VARCHAR2(255),
  LimitUnit VARCHAR2(255),
  LimitFee NUMBER(20,6),
  LimitRelation VARCHAR2(255),
  LimitRelationDesc VARCHAR2(4000),
  NewLimitCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, LimitCode)
);

CREATE TABLE IF NOT EXISTS PrpDmanageFeeRate (
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  BusinessNature VARCHAR2(255),
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  ManageFeeRate NUMBER(20,6),
  PureRate NUMBER(20,6),
  PayRate NUMBER(20,6),
  InputDate DATE,
  UpdateDate DATE,
  InputCode VARCHAR2(255),
  UpdateCode VARCHAR2(255),
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, RiskCode, BusinessNature, ValidDate)
);

CREATE TABLE IF NOT EXISTS PrpDpersonPay (
  IssueDate DATE,
  SerialNo BIGINT,
  StandardFee NUMBER(20,6),
  PayItemCode VARCHAR2(255),
  DamageAreaCode VARCHAR2(255),
  BusinessSource VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (SerialNo)
);

CREATE TABLE IF NOT EXISTS PrpDplane (
  PlaneCode VARCHAR2(255),
  PlaneType VARCHAR2(255),
  PlaneNo VARCHAR2(255),
  FleetName VARCHAR2(255),
  Range VARCHAR2(255),
  EngineCount INTEGER,
  Length NUMBER(20,6),
  Height NUMBER(20,6),
  WingSpan NUMBER(20,6),
  BusinessLoad NUMBER(20,6),
  Owner VARCHAR2(255),
  SeatCount BIGINT,
  MakeYear VARCHAR2(255),
  LeaseMode VARCHAR2(255),
  PlaneUsage VARCHAR2(255),
  Remarks VARCHAR2(4000),
  ValidStatus VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperatedTime VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (PlaneCode)
);

CREATE TABLE IF NOT EXISTS PrpDport (
  PortCode VARCHAR2(255),
  PortCName VARCHAR2(255),
  PortEName VARCHAR2(255),
  CountryCode VARCHAR2(255),
  CountryCName VARCHAR2(255),
  CountryEName VARCHAR2(255),
  NewPortCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  CreateCode VARCHAR2(255),
  CreateTime DATE,
  UpdateUserCode VARCHAR2(255),
  UpdateTime DATE,
  PRIMARY KEY (PortCode)
);

CREATE TABLE IF NOT EXISTS PrpDprofit (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RatePeriod BIGINT,
  ValidDate DATE,
  ProfitFlag VARCHAR2(255),
  ProfitCode VARCHAR2(255),
  Currency VARCHAR2(255),
  LowerRate NUMBER(20,6),
  Rate NUMBER(20,6),
  UpperRate NUMBER(20,6),
  RateDesc VARCHAR2(4000),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, KindCode, RatePeriod, ProfitCode, Currency)
);

CREATE TABLE IF NOT EXISTS PrpDprofitCI (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RatePeriod BIGINT,
  ValidDate DATE,
  ProfitFlag VARCHAR2(255),
  ProfitCode VARCHAR2(255),
  Currency VARCHAR2(255),
  LowerRate NUMBER(20,6),
  Rate NUMBER(20,6),
  UpperRate NUMBER(20,6),
  RateDesc VARCHAR2(4000),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, KindCode, RatePeriod, ProfitCode, Currency)
);

CREATE TABLE IF NOT EXISTS PrpDpropertyAddress (
  AddressCode VARCHAR2(255),
  AddressCName VARCHAR2(255),
  AddressEName VARCHAR2(255),
  AreaCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperatorName VARCHAR2(255),
  OperateDate DATE,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (AddressCode)
);

CREATE TABLE IF NOT EXISTS PrpDpropertyArea (
  AreaCode VARCHAR2(255),
  AreaCName VARCHAR2(255),
  AreaEName VARCHAR2(255),
  UpperCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperatorName VARCHAR2(255),
  OperateDate DATE,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (AreaCode)
);

CREATE TABLE IF NOT EXISTS PrpDrate (
  SerialNo BIGINT,
  RiskCode VARCHAR2(255),
  RateCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (SerialNo, RiskCode, RateCode)
);

CREATE TABLE IF NOT EXISTS PrpDrateCond (
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  FactorType VARCHAR2(255),
  KindCode VARCHAR2(255),
  ValidDate DATE,
  RatePeriod BIGINT,
  FactorCode VARCHAR2(255),
  FactorName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  CondCode VARCHAR2(255),
  PRIMARY KEY (ComCode, RiskCode, FactorType, KindCode, RatePeriod, FactorCode)
);

CREATE TABLE IF NOT EXISTS PrpDrateCondCI (
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  FactorType VARCHAR2(255),
  KindCode VARCHAR2(255),
  ValidDate DATE,
  RatePeriod BIGINT,
  FactorCode VARCHAR2(255),
  FactorName VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, RiskCode, FactorType, KindCode, RatePeriod, FactorCode)
);

CREATE TABLE IF NOT EXISTS PrpDrateFactor (
  RiskCode VARCHAR2(255),
  FactorType VARCHAR2(255),
  FactorCode VARCHAR2(255),
  FactorName VARCHAR2(255),
  FactorTable VARCHAR2(255),
  FactorColumn VARCHAR2(255),
  FactorFlag VARCHAR2(255),
  ValueTable VARCHAR2(255),
  ValueField1 VARCHAR2(255),
  ValueValue1 VARCHAR2(255),
  ValueField2 VARCHAR2(255),
  ValueValue2 VARCHAR2(255),
  FactorValue VARCHAR2(255),
  RateType VARCHAR2(255),
  RateGroupSegment BIGINT,
  RateUsualSegment BIGINT,
  RelationFactor VARCHAR2(255),
  RatePeriod BIGINT,
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, FactorType, FactorCode, FactorTable, RateType, RatePeriod)
);

CREATE TABLE IF NOT EXISTS PrpDrateGroup (
  ComCode VARCHAR2(255),
  RateType VARCHAR2(255),
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RateGroupCode VARCHAR2(255),
  RateTypeValue VARCHAR2(255),
  RatePeriod BIGINT,
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, RateType, RiskCode, KindCode, RateGroupCode, RatePeriod)
);

CREATE TABLE IF NOT EXISTS PrpDrateGroupCI (
  ComCode VARCHAR2(255),
  RateType VARCHAR2(255),
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RateGroupCode VARCHAR2(255),
  RateTypeValue VARCHAR2(255),
  RatePeriod BIGINT,
  ValidDate DATE,
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ComCode, RateType, RiskCode, KindCode, RateGroupCode, RatePeriod)
);

CREATE TABLE IF NOT EXISTS PrpDrateLoan (
  Period BIGINT,
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  Years BIGINT,
  ValidStatus VARCHAR2(255),
  PRIMARY KEY (Period, RiskCode, KindCode, ComCode, Years)
);

CREATE TABLE IF NOT EXISTS PrpDrateUsual (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RatePeriod BIGINT,
  ValidDate DATE,
  RateCode VARCHAR2(255),
  Currency VARCHAR2(255),
  BasePremium NUMBER(20,6),
  Rate NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, KindCode, RatePeriod, RateCode, Currency)
);

CREATE TABLE IF NOT EXISTS PrpDrateUsualCI (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RatePeriod BIGINT,
  ValidDate DATE,
  RateCode VARCHAR2(255),
  Currency VARCHAR2(255),
  BasePremium NUMBER(20,6),
  Rate NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, KindCode, RatePeriod, RateCode, Currency)
);

CREATE TABLE IF NOT EXISTS PrpDration (
  RiskCode VARCHAR2(255),
  RationType VARCHAR2(255),
  RationName VARCHAR2(255),
  RationNature VARCHAR2(255),
  PeriodType VARCHAR2(255),
  Period INTEGER,
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, RationType)
);

CREATE TABLE IF NOT EXISTS PrpDrationCompany (
  RiskCode VARCHAR2(255),
  RationType VARCHAR2(255),
  RationName VARCHAR2(255),
  ComCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, RationType, ComCode)
);

CREATE TABLE IF NOT EXISTS PrpDrationDetail (
  RiskCode VARCHAR2(255),
  RationType VARCHAR2(255),
  RationName VARCHAR2(255),
  SerialNo INTEGER,
  ItemCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  Currency VARCHAR2(255),
  Amount NUMBER(20,6),
  Rate NUMBER(20,6),
  Premium NUMBER(20,6),
  ValidStatus VARCHAR2(255),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(255),
  CreateTime DATE,
  UpdaterCode VARCHAR2(255),
  UpdateTime DATE,
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255),
  Unit NUMBER(20,6),
  CalculatedUnit VARCHAR2(255),
  Basis NUMBER(20,6),
  PRIMARY KEY (RiskCode, RationType, SerialNo)
);

CREATE TABLE IF NOT EXISTS PrpDrationLimit (
  RiskCode VARCHAR2(255),
  LimitGrade VARCHAR2(255),
  LimitCode VARCHAR2(255),
  RationType VARCHAR2(255),
  KindCode VARCHAR2(255),
  ItemCode VARCHAR2(255),
  ModeCode VARCHAR2(255),
  Currency VARCHAR2(255),
  LimitFee NUMBER(20,6),
  Flag VARCHAR2(255),
  PRIMARY KEY (RiskCode, LimitCode, RationType, KindCode, ItemCode)
);

CREATE TABLE IF NOT EXISTS PrpDreins (
  ReinsCode VARCHAR2(255),
  LongName VARCHAR2(255),
  ShortName VARCHAR2(255),
  ReinsType VARCHAR2(255),
  RegionCode VARCHAR2(255),
  CountryName VARCHAR2(255),
  LocationFlag VARCHAR2(255),
  Caddr VARCHAR2(255),
  Eaddr VARCHAR2(255),
  AssessLevel VARCHAR2(255),
  AssessDate DATE,
  AssessLevel2 VARCHAR2(255),
  AssessDate2 DATE,
  AssessLevel3 VARCHAR2(255),
  AssessDate3 DATE,
  TtyLinker VARCHAR2(255),
  TtyMobilPhone VARCHAR2(255),
  TtyPhone VARCHAR2(255),
  TtyFax VARCHAR2(255),
  TtyEmail VARCHAR2(255),
  FacLinker VARCHAR2(255),
  FacMobilPhone VARCHAR2(255),
  FacPhone VARCHAR2(255),
  FacFax VARCHAR2(255),
  FacEmail VARCHAR2(255),
  WebAddress VARCHAR2(255),
  UpperReinsCode VARCHAR2(255),
  CurrencyFlag VARCHAR2(255),
  Remarks VARCHAR2(4000),
  ChgDate DATE,
  NewReinsCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperatedTime VARCHAR2(255),
  ReinsKind VARCHAR2(255),
  Flag VARCHAR2(255),
  ReinsFlag VARCHAR2(255),
  Capital NUMBER(20,6),
  Currency VARCHAR2(255),
  PRIMARY KEY (ReinsCode)
);

CREATE TABLE IF NOT EXISTS PrpDreinsRelate (
  ReinsCode VARCHAR2(255),
  UpperReinsCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (ReinsCode, UpperReinsCode)
);

CREATE TABLE IF NOT EXISTS PrpDreport (
  ReportCode VARCHAR2(255),
  ReportName VARCHAR2(255),
  SerialNo BIGINT,
  LayRow BIGINT,
  LayCol BIGINT,
  WorkField VARCHAR2(4000),
  Flag VARCHAR2(255),
  PRIMARY KEY (ReportCode, SerialNo)
);

CREATE SEQUENCE IF NOT EXISTS Seq_PrpDinterfaceLog;

-- Oracle's EMPTY_CLOB(), called by DBPrpDinterfaceLog.oprateCLOB.
CREATE ALIAS IF NOT EXISTS EMPTY_CLOB AS $$ String emptyClob() { return ""; } $$;

-- share D: tables of the PrpDrisk*, PrpDship ... Uw* classes, pos and saa (H2, MODE=Oracle)
-- PrpDspeInvestFormula and PrpUserGrade have a column Value, a keyword in H2 2.x: the URLs set NON_KEYWORDS=VALUE.

CREATE TABLE IF NOT EXISTS PrpCheckDataResult (
  CheckPoint VARCHAR2(100),
  CheckDesc VARCHAR2(255),
  CheckSQLDesc VARCHAR2(4000),
  ResultNo BIGINT,
  CertiType VARCHAR2(100),
  CertiNo VARCHAR2(100),
  CertiValue VARCHAR2(255),
  CheckDate DATE,
  CheckStatus VARCHAR2(100),
  UpdateUserCode VARCHAR2(100),
  UpdateUserName VARCHAR2(255),
  Remark VARCHAR2(255),
  Flag VARCHAR2(100),
  PRIMARY KEY (CheckPoint, ResultNo, CheckDate)
);

CREATE TABLE IF NOT EXISTS Prpdposconfig (
  Id INTEGER,
  ComCode VARCHAR2(100),
  ComNO VARCHAR2(100),
  BitRate VARCHAR2(100),
  ValidateBit VARCHAR2(100),
  DataBit VARCHAR2(100),
  StopBit VARCHAR2(100),
  DataType VARCHAR2(100),
  LenDataStart VARCHAR2(100),
  LenDataEnd VARCHAR2(100),
  AppendLength VARCHAR2(100),
  DataFieldLength VARCHAR2(100),
  IsFixDataLength VARCHAR2(100),
  PRIMARY KEY (Id)
);

CREATE TABLE IF NOT EXISTS PrpDrisk (
  RiskCode VARCHAR2(100),
  RiskCName VARCHAR2(255),
  RiskEName VARCHAR2(255),
  RiskShortName VARCHAR2(255),
  ClassCode VARCHAR2(100),
  BusinessLineCode VARCHAR2(100),
  GroupCode VARCHAR2(100),
  StartHour INTEGER,
  RiskFlag VARCHAR2(100),
  Calculator INTEGER,
  EndDateFlag VARCHAR2(100),
  ArticleCode VARCHAR2(100),
  ManageFlag VARCHAR2(100),
  SettleType VARCHAR2(100),
  CombinedFlag VARCHAR2(100),
  StatutoryFlag VARCHAR2(100),
  AutoRenewFlag VARCHAR2(100),
  CounteractFlag VARCHAR2(100),
  GroupFlag VARCHAR2(100),
  HesitateBackDays BIGINT,
  LowestPremiumFlag VARCHAR2(100),
  RiskCumulateFlag VARCHAR2(100),
  NewRiskCode VARCHAR2(100),
  ValidStatus VARCHAR2(100),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(100),
  CreateTime DATE,
  UpdaterCode VARCHAR2(100),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(100),
  PRIMARY KEY (RiskCode)
);

CREATE TABLE IF NOT EXISTS PrpDriskClassRelate (
  RiskCode VARCHAR2(100),
  ClassTypeCode VARCHAR2(100),
  ProductClassCode VARCHAR2(100),
  ValidStatus VARCHAR2(100),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(100),
  CreateTime DATE,
  UpdaterCode VARCHAR2(100),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(100),
  PRIMARY KEY (RiskCode, ClassTypeCode, ProductClassCode)
);

CREATE TABLE IF NOT EXISTS PrpDriskConfig (
  ComCode VARCHAR2(100),
  RiskCode VARCHAR2(100),
  ConfigCode VARCHAR2(100),
  ConfigName VARCHAR2(255),
  ConfigValue VARCHAR2(255),
  ConfigValueDesc VARCHAR2(255),
  ValidStatus VARCHAR2(100),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(100),
  CreateTime DATE,
  UpdaterCode VARCHAR2(100),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(100),
  PRIMARY KEY (ComCode, RiskCode, ConfigCode)
);

CREATE TABLE IF NOT EXISTS PrpDriskKind (
  UwYear VARCHAR2(100),
  RiskKindCode VARCHAR2(100),
  CodeCName VARCHAR2(255),
  CodeEName VARCHAR2(255),
  NewKindCode VARCHAR2(100),
  ValidStatus VARCHAR2(100),
  OperatorCode VARCHAR2(100),
  OperatedTime VARCHAR2(100),
  Flag VARCHAR2(100),
  PRIMARY KEY (UwYear, RiskKindCode)
);

CREATE TABLE IF NOT EXISTS PrpDship (
  ShipCode VARCHAR2(100),
  ShipCName VARCHAR2(255),
  ShipEName VARCHAR2(255),
  OldShipName VARCHAR2(255),
  ShipOwner VARCHAR2(255),
  OldShipOwner VARCHAR2(255),
  Associate VARCHAR2(100),
  CountryCode VARCHAR2(100),
  MakeFactory VARCHAR2(255),
  MakeDock VARCHAR2(255),
  StepHull VARCHAR2(100),
  OldStepHull VARCHAR2(100),
  ShipFlag VARCHAR2(100),
  ShipType VARCHAR2(100),
  UseNature VARCHAR2(100),
  ShipUsage VARCHAR2(100),
  ShipStruct VARCHAR2(100),
  RegistrySite VARCHAR2(255),
  PowerUnit VARCHAR2(255),
  CertificateOwner VARCHAR2(255),
  ActualOwner VARCHAR2(255),
  ProprietorName VARCHAR2(255),
  ManageType VARCHAR2(100),
  Pledge VARCHAR2(100),
  RebuildCompany VARCHAR2(255),
  RebuildFactoryAddress VARCHAR2(255),
  ImoCode VARCHAR2(100),
  CallSign VARCHAR2(100),
  Manager VARCHAR2(100),
  BoatmanCount INTEGER,
  ManageStartDate DATE,
  ManageEndDate DATE,
  CheckStartDate DATE,
  CheckEndDate DATE,
  RebuildDate DATE,
  BuildDate DATE,
  BuiltYear VARCHAR2(100),
  TonCount NUMBER(18,6),
  NetTonCount NUMBER(18,6),
  HorsePower NUMBER(18,6),
  SeatCount BIGINT,
  LoadTon NUMBER(18,6),
  ShipLength NUMBER(18,6),
  ShipWidth NUMBER(18,6),
  ShipDepth NUMBER(18,6),
  ShipValue NUMBER(18,6),
  DebtAmount BIGINT,
  RegistrationNo VARCHAR2(100),
  ShipRegistry VARCHAR2(255),
  OldShipAttachedFee VARCHAR2(255),
  NewShipCode VARCHAR2(100),
  ValidStatus VARCHAR2(100),
  Remark VARCHAR2(255),
  Flag VARCHAR2(100),
  PRIMARY KEY (ShipCode)
);

CREATE TABLE IF NOT EXISTS PrpDshortRate (
  RiskCode VARCHAR2(100),
  Months BIGINT,
  ShortRate NUMBER(18,6),
  ValidStatus VARCHAR2(100),
  ValidDate DATE,
  InvalidDate DATE,
  CreatorCode VARCHAR2(100),
  CreateTime DATE,
  UpdaterCode VARCHAR2(100),
  UpdateTime DATE,
  Remark VARCHAR2(255),
  Flag VARCHAR2(100),
  PRIMARY KEY (RiskCode, Months)
);

CREATE TABLE IF NOT EXISTS PrpDspeInvestFormula (
  FormulaId VARCHAR2(100),
  FormulaType VARCHAR2(100),
  GetNumType VARCHAR2(100),
  Symbol VARCHAR2(100),
  Value NUMBER(18,6),
  SqlText VARCHAR2(4000),
  UserCode VARCHAR2(100),
  InputDate DATE,
  ValidStatus VARCHAR2(100),
  Remark VARCHAR2(255),
  Flag VARCHAR2(100),
  PRIMARY KEY (FormulaId)
);

CREATE TABLE IF NOT EXISTS PrpDstatiType (
  RiskCode VARCHAR2(100),
  KindCode VARCHAR2(100),
  BelongType VARCHAR2(100),
  ValidDate DATE,
  Flag VARCHAR2(100),
  PRIMARY KEY (RiskCode, KindCode, BelongType, ValidDate)
);

CREATE TABLE IF NOT EXISTS PrpDtype (
  CodeType VARCHAR2(100),
  CodeTypeDesc VARCHAR2(255),
  NewCodeType VARCHAR2(100),
  ValidStatus VARCHAR2(100),
  Flag VARCHAR2(100),
  PRIMARY KEY (CodeType)
);

CREATE TABLE IF NOT EXISTS PrpDuserCA (
  UserCode VARCHAR2(100),
  PasswordLifeType VARCHAR2(100),
  PasswordLife VARCHAR2(100),
  ValidLifeType VARCHAR2(100),
  ValidLife VARCHAR2(100),
  ValidSetDate DATE,
  ValidBeginDate DATE,
  ValidExpireDate DATE,
  IPAddress VARCHAR2(255),
  ShowPriceFlag VARCHAR2(100),
  OptionFlag VARCHAR2(100),
  Flag VARCHAR2(100),
  PRIMARY KEY (UserCode)
);

CREATE TABLE IF NOT EXISTS PrpDuserInfo (
  UserCode VARCHAR2(100),
  ComCode VARCHAR2(100),
  PosCode VARCHAR2(100),
  Tcol1 VARCHAR2(100),
  Tcol2 VARCHAR2(100),
  Tcol3 VARCHAR2(100),
  OperateCode VARCHAR2(100),
  LastOperateDate VARCHAR2(100),
  Remark VARCHAR2(255),
  Falg VARCHAR2(100),
  PRIMARY KEY (UserCode)
);

CREATE TABLE IF NOT EXISTS PrpDuserSub (
  UserCode VARCHAR2(100),
  IdentifyNo VARCHAR2(100),
  Sex VARCHAR2(100),
  Nationality VARCHAR2(100),
  Birthday DATE,
  EnrollDate DATE,
  Position VARCHAR2(255),
  JobTitle VARCHAR2(100),
  AquireDate DATE,
  PoliticalNature VARCHAR2(100),
  JoinPartyDate DATE,
  BeginWorkDate DATE,
  GoCountryDate DATE,
  JoinArmyDate DATE,
  PrimaryGraduateSchool VARCHAR2(255),
  PrimaryMajor VARCHAR2(255),
  PrimaryEducationExperience VARCHAR2(255),
  PrimaryDegree VARCHAR2(100),
  SecondGraduateSchool VARCHAR2(255),
  SecondMajor VARCHAR2(255),
  SecondEducationExperience VARCHAR2(255),
  SecondDegree VARCHAR2(100),
  ThirdGraduateSchool VARCHAR2(255),
  ThirdMajor VARCHAR2(255),
  ThirdEducationExperience VARCHAR2(255),
  ThirdDegree VARCHAR2(100),
  OriginUnit VARCHAR2(255),
  OriginPosition VARCHAR2(255),
  HomePhone VARCHAR2(100),
  HomeAddress VARCHAR2(255),
  Flag VARCHAR2(100),
  PRIMARY KEY (UserCode)
);

CREATE TABLE IF NOT EXISTS PrpDyearShortRate (
  RiskCode VARCHAR2(100),
  KindCode VARCHAR2(100),
  ComCode VARCHAR2(100),
  OriginalPeriod INTEGER,
  ActualPeriod INTEGER,
  ShortRate NUMBER(18,6),
  ValidDate DATE,
  Flag VARCHAR2(100),
  PRIMARY KEY (RiskCode, KindCode, OriginalPeriod, ActualPeriod, ValidDate)
);

CREATE TABLE IF NOT EXISTS PrpGroup (
  GroupNo VARCHAR2(100),
  SubGroupNo VARCHAR2(100),
  Flag VARCHAR2(100),
  PRIMARY KEY (GroupNo, SubGroupNo)
);

CREATE TABLE IF NOT EXISTS PrpLclaimGrade (
  UserCode VARCHAR2(100),
  TaskCode VARCHAR2(100),
  ConfigPara VARCHAR2(100),
  PRIMARY KEY (UserCode, TaskCode, ConfigPara)
);

CREATE TABLE IF NOT EXISTS PrpMaxNo (
  GroupNo VARCHAR2(100),
  TableName VARCHAR2(255),
  MaxNo VARCHAR2(100),
  Flag VARCHAR2(100),
  PRIMARY KEY (GroupNo, TableName, MaxNo)
);

CREATE TABLE IF NOT EXISTS PrpTask (
  TaskCode VARCHAR2(100),
  TaskName VARCHAR2(255),
  CheckCode VARCHAR2(100),
  CheckName VARCHAR2(255),
  Flag VARCHAR2(100)
);

CREATE TABLE IF NOT EXISTS PrpUserGrade (
  UserCode VARCHAR2(100),
  GroupCode VARCHAR2(100),
  TaskCode VARCHAR2(100),
  CheckCode VARCHAR2(100),
  Value VARCHAR2(255),
  Flag VARCHAR2(100),
  PRIMARY KEY (UserCode, GroupCode, TaskCode, CheckCode)
);

CREATE TABLE IF NOT EXISTS PrpXCform (
  RiskCode VARCHAR2(100),
  FileType VARCHAR2(100),
  Flag VARCHAR2(100),
  PRIMARY KEY (RiskCode, FileType)
);

CREATE TABLE IF NOT EXISTS PrpXPcol (
  RiskCode VARCHAR2(100),
  TableName VARCHAR2(255),
  ColSeq BIGINT,
  DispSeq BIGINT,
  ColName VARCHAR2(255),
  ColCName VARCHAR2(255),
  ColEName VARCHAR2(255),
  Flag VARCHAR2(100),
  PRIMARY KEY (RiskCode, TableName, ColSeq, DispSeq)
);

CREATE TABLE IF NOT EXISTS PrpXPform (
  RiskCode VARCHAR2(100),
  EndorType VARCHAR2(100),
  EndorTypeName VARCHAR2(255),
  LayRow BIGINT,
  LayCol BIGINT,
  FormName VARCHAR2(255),
  TableName VARCHAR2(255),
  Flag VARCHAR2(100),
  PRIMARY KEY (RiskCode, EndorType)
);

CREATE TABLE IF NOT EXISTS Saa_Task (
  Id NUMBER(18,6),
  TaskCode VARCHAR2(100),
  ParentCode VARCHAR2(100),
  TaskCName VARCHAR2(255),
  TaskTName VARCHAR2(255),
  TaskEName VARCHAR2(255),
  CreatorCode VARCHAR2(100),
  CreateTime DATE,
  UpdaterCode VARCHAR2(100),
  UpdateTime DATE,
  ValidStatus VARCHAR2(100),
  PRIMARY KEY (Id)
);

CREATE TABLE IF NOT EXISTS Smc_menu (
  Id BIGINT,
  UpperId INTEGER,
  MenuLevel INTEGER,
  SystemCode VARCHAR2(100),
  MenuCName VARCHAR2(255),
  MenuTName VARCHAR2(255),
  MenuEName VARCHAR2(255),
  ActionUrl VARCHAR2(255),
  Target VARCHAR2(100),
  DisplayNo INTEGER,
  Image VARCHAR2(255),
  ImageExpand VARCHAR2(255),
  ImageCollapse VARCHAR2(255),
  IconExpand VARCHAR2(255),
  IconCollapse VARCHAR2(255),
  TaskCode VARCHAR2(100),
  CreatorCode VARCHAR2(100),
  CreateTime DATE,
  UpdaterCode VARCHAR2(100),
  UpdateTime DATE,
  ValidInd VARCHAR2(100),
  Remark VARCHAR2(255),
  Flag VARCHAR2(100),
  PermitRiskClass VARCHAR2(100),
  ExceptRiskCode VARCHAR2(100),
  ExceptRiskClass VARCHAR2(100),
  PermitRiskCode VARCHAR2(100),
  CheckClass VARCHAR2(100),
  PRIMARY KEY (Id)
);

CREATE TABLE IF NOT EXISTS SwfCondition (
  ModelNo INTEGER,
  PathNo INTEGER,
  ValidStatus VARCHAR2(100)
);

CREATE TABLE IF NOT EXISTS SwfLog (
  FlowID VARCHAR2(100),
  LogNo INTEGER,
  NodeNo INTEGER,
  NodeStatus VARCHAR2(100),
  HandlerCode VARCHAR2(100),
  Flag VARCHAR2(100),
  PRIMARY KEY (FlowID, LogNo)
);

CREATE TABLE IF NOT EXISTS SwfModelMain (
  ModelNo INTEGER,
  ModelName VARCHAR2(255),
  AuthorCode VARCHAR2(100),
  RightId VARCHAR2(100),
  CreateDate DATE,
  ModifyDate DATE,
  ModelType VARCHAR2(100),
  ModelAttr VARCHAR2(100),
  ModelStatus VARCHAR2(100),
  CloseService VARCHAR2(100),
  ActiveService VARCHAR2(100),
  Flag VARCHAR2(100),
  PRIMARY KEY (ModelNo)
);

CREATE TABLE IF NOT EXISTS SwfModelUse (
  ModelNo INTEGER,
  RiskCode VARCHAR2(100),
  ComCode VARCHAR2(100),
  ModelType VARCHAR2(100),
  ModelStatus VARCHAR2(100),
  PRIMARY KEY (ModelNo, RiskCode, ComCode)
);

CREATE TABLE IF NOT EXISTS SwfNode (
  ModelNo INTEGER,
  NodeNo INTEGER,
  ModelName VARCHAR2(255),
  NodeName VARCHAR2(255),
  EndFlag VARCHAR2(100),
  PRIMARY KEY (ModelNo, NodeNo)
);

CREATE TABLE IF NOT EXISTS SwfPackage (
  PackageID VARCHAR2(100),
  DetailNo INTEGER,
  DetailContent VARCHAR2(255),
  Flag VARCHAR2(100),
  PRIMARY KEY (PackageID, DetailNo)
);

CREATE TABLE IF NOT EXISTS SwfPath (
  ModelNo INTEGER,
  PathNo INTEGER,
  Flag VARCHAR2(100),
  PRIMARY KEY (ModelNo, PathNo)
);

CREATE TABLE IF NOT EXISTS SwfPathGraph (
  ModelNo INTEGER,
  PathNo INTEGER,
  SerialNo INTEGER,
  PosX INTEGER,
  PosY INTEGER,
  Flag VARCHAR2(100),
  PRIMARY KEY (ModelNo, PathNo, SerialNo)
);

CREATE TABLE IF NOT EXISTS SwfPathLog (
  FlowID VARCHAR2(100),
  PathNo INTEGER,
  Flag VARCHAR2(100),
  PRIMARY KEY (FlowID, PathNo)
);

CREATE TABLE IF NOT EXISTS UwGrade (
  UserCode VARCHAR2(100),
  ModelNo INTEGER,
  NodeNo INTEGER,
  GroupNo INTEGER,
  PRIMARY KEY (UserCode, ModelNo, NodeNo, GroupNo)
);

CREATE TABLE IF NOT EXISTS UwGroup (
  GroupNo INTEGER,
  GroupDesc VARCHAR2(255),
  ComCode VARCHAR2(100),
  RiskCode VARCHAR2(100),
  PRIMARY KEY (GroupNo, ComCode, RiskCode)
);

CREATE TABLE IF NOT EXISTS UwSummary (
  UwType VARCHAR2(100),
  ClassCode VARCHAR2(100),
  BusinessNo VARCHAR2(100),
  SubmitTimes INTEGER,
  FactorCode VARCHAR2(100),
  FactorAttr VARCHAR2(100),
  RiskCode VARCHAR2(100),
  FactorValueNo INTEGER,
  FactorValue VARCHAR2(255),
  IsDynamic VARCHAR2(100),
  ValueDesc VARCHAR2(255),
  ValidStatus VARCHAR2(100),
  PRIMARY KEY (UwType, BusinessNo, SubmitTimes, FactorCode, FactorValueNo)
);

CREATE SEQUENCE IF NOT EXISTS seq_prpdship START WITH 1;

-- Seed rows: the user who logs in, and the one environment (the system property
-- environmenTypeCode names it) with its services, every one on this machine.
MERGE INTO PrpDuser (UserCode, UserName, Password, ComCode, UserFlag, LoginSystem, ValidStatus, Email)
  KEY (UserCode) VALUES ('admin', 'Administrator', 'admin', '00000000', '00000000', 'platform', '1', 'admin@localhost');
MERGE INTO IpEnvironment (EnvironmentTypeCode, EnvironmentTypeName, IsMoreNetType, DefaultNetType, ValidStatus)
  KEY (EnvironmentTypeCode) VALUES ('DEV', 'Local', '0', '0', '1');
MERGE INTO IpDictionary (IpAddress, NetFlag) KEY (IpAddress) VALUES ('localhost', '0');
MERGE INTO IpDictionary (IpAddress, NetFlag) KEY (IpAddress) VALUES ('127.0.0.1', '0');
MERGE INTO IpServiceConfig (ServerType, EnvironmentTypeCode, NetFlag, ProteclType, ServerIp, ServerPort, ValidStatus)
  KEY (ServerType, EnvironmentTypeCode, NetFlag) VALUES ('powerUrl', 'DEV', '0', 'http://', 'localhost', 8080, '1');
-- The ERP's and the bank's web services (ERPEnterServiceClient, ConversionrateClient) and the portal.
MERGE INTO IpServiceConfig (ServerType, EnvironmentTypeCode, NetFlag, ProteclType, ServerIp, ServerPort, ValidStatus)
  KEY (ServerType, EnvironmentTypeCode, NetFlag) VALUES ('tordevexUrl', 'DEV', '0', 'http://', 'localhost', 8080, '1');
MERGE INTO IpServiceConfig (ServerType, EnvironmentTypeCode, NetFlag, ProteclType, ServerIp, ServerPort, ApplicationName, ValidStatus)
  KEY (ServerType, EnvironmentTypeCode, NetFlag) VALUES ('portalUrl', 'DEV', '0', 'http://', 'localhost', 8080, 'portal', '1');
-- The calling systems that the customer, ship and address lookups send their rows back to.
MERGE INTO IpServiceConfig (ServerType, EnvironmentTypeCode, NetFlag, ProteclType, ServerIp, ServerPort, ValidStatus)
  KEY (ServerType, EnvironmentTypeCode, NetFlag) VALUES ('prpallUrl', 'DEV', '0', 'http://', 'localhost', 8080, '1');
MERGE INTO IpServiceConfig (ServerType, EnvironmentTypeCode, NetFlag, ProteclType, ServerIp, ServerPort, ValidStatus)
  KEY (ServerType, EnvironmentTypeCode, NetFlag) VALUES ('claimUrl', 'DEV', '0', 'http://', 'localhost', 8080, '1');
-- The root company of the seeded user (the user and company screens open on it).
MERGE INTO PrpDcompany (ComCode, ComCName, UpperComCode, ComAttribute, ComType, ComLevel, ValidStatus)
  KEY (ComCode) VALUES ('00000000', 'Head office', '00000000', '1', '10000', '1', '1');
-- The tasks the user-grade screens list for a grade and keep its values of: read and write,
-- the check codes of the program's own screens.
MERGE INTO PrpTask (TaskCode, TaskName, CheckCode, CheckName) KEY (TaskCode, CheckCode)
  VALUES ('platform.prpusergrade', 'User grade', 'r', 'Read');
MERGE INTO PrpTask (TaskCode, TaskName, CheckCode, CheckName) KEY (TaskCode, CheckCode)
  VALUES ('platform.prpusergrade', 'User grade', 'w', 'Write');
